/*
 * Shows CheckableItem principles as selectable cards. Each bind colours the card gold when the
 * item is checked and white otherwise, writes its name, and attaches a PrinciplesClickListener
 * carrying this adapter, the position and the item. On a click, the listener rewrites the checked
 * flags in the shared items list, passes the chosen id to selector and asks the adapter to redraw,
 * so the card colours always follow the flags.
 */
package emerge.project.mr_mega_admin.ui.adapters.newproducts;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.CheckableItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsPresenter;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsPresenterImpl;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsView;

import java.util.ArrayList;

public class PrinciplesAdapter extends RecyclerView.Adapter<PrinciplesAdapter.MyViewHolder> {

    Context context;
    ArrayList<CheckableItem> items;
    /**
     * This presenter is built by the adapter itself from the view it is given. The click listener
     * reaches it through this field to report which principal was picked.
     */
    NewProductsPresenter selector;

    public PrinciplesAdapter(Context context, ArrayList<CheckableItem> items, NewProductsView newProductsView) {
        this.context = context;
        this.items = items;
        selector = new NewProductsPresenterImpl(newProductsView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CheckableItem item = items.get(position);

        // The colour comes only from isChecked, so the rebind after notifyDataSetChanged repaints
        // every card to match the current selection.
        if (item.isChecked())
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        else
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        holder.textviewPrinciple.setText(item.getName());
        holder.relativeLayoutMain.setOnClickListener(new PrinciplesClickListener(this, position, item));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_principles, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        RelativeLayout relativeLayoutMain;
        TextView textviewPrinciple;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
