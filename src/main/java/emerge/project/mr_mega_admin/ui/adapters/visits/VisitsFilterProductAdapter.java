/*
 * RecyclerView adapter for the product filter list. Each row shows a product's name on a gold card
 * when active and a white one otherwise. A click on the header layout goes to a
 * ProductFilterClickListener, which flips the flag in products, reports it to this adapter's
 * presenter and triggers a full rebind to refresh the colours. The list reference is stored as
 * given, so flag changes reach the caller's list.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.Product;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenter;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenterImpl;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitView;

import java.util.ArrayList;

public class VisitsFilterProductAdapter extends RecyclerView.Adapter<VisitsFilterProductAdapter.MyViewHolder> {

    /**
     * A separate VisitPresenterImpl made from the given view; click listeners call it through this
     * field.
     */
    VisitPresenter listener;
    Context context;
    ArrayList<Product> products;

    public VisitsFilterProductAdapter(Context context, ArrayList<Product> products, VisitView view) {
        this.context = context;
        this.products = products;
        listener = new VisitPresenterImpl(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public VisitsFilterProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout VisitsSubProductAdapter inflates, and this adapter's binding
        // also requires relativeLayout_header_main and card_view in it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_sub_visits_products, parent, false);
        return new VisitsFilterProductAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitsFilterProductAdapter.MyViewHolder holder, int position) {
        // position indexes products directly, so rows follow list order.
        Product item = products.get(position);
        holder.textvieProductname.setText(item.getName());

        if (item.getActive()) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        // A new listener is set on every bind with the current position and item, replacing the
        // one set by the previous bind of this holder.
        holder.relativeLayoutMain.setOnClickListener(new ProductFilterClickListener(this, item, position));

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textvieProductname;

        RelativeLayout relativeLayoutMain;

        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
