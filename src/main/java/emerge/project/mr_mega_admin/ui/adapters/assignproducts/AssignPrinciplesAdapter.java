/*
 * Binds each CheckableItem to a card colored by its checked flag and gives every card a click
 * listener. items, view and reps are package fields because AssignPrincipleClickListener uses them
 * directly. That listener rewrites the checked flags in items, calls notifyDataSetChanged and
 * picks which view callback to make by reps.
 */
package emerge.project.mr_mega_admin.ui.adapters.assignproducts;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.CheckableItem;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsView;

import java.util.ArrayList;

// Shows the principals (or, with reps, the reps) as cards, the chosen one in gold; a tap chooses that one.
public class AssignPrinciplesAdapter extends RecyclerView.Adapter<AssignPrinciplesAdapter.MyViewHolder> {

    Context context;
    ArrayList<CheckableItem> items;
    AssignProductsView view;
    /**
     * Chooses the callback a tap makes: selectRep when true, selectPrincipal when false.
     */
    boolean reps;

    public AssignPrinciplesAdapter(Context context, ArrayList<CheckableItem> items, AssignProductsView view, boolean reps) {
        this.context = context;
        this.items = items;
        this.view = view;
        this.reps = reps;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CheckableItem item = items.get(position);
        holder.cardView.setCardBackgroundColor(context.getResources().getColor(item.isChecked() ? R.color.colorgold : R.color.colorWhite));
        holder.textviewItem.setText(item.getName());
        // A fresh listener is attached on every bind because holders are recycled. It must hold
        // the item now at this position, not one bound earlier.
        holder.cardView.setOnClickListener(new AssignPrincipleClickListener(this, item));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_assign_item, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView textviewItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view_assign_item);
            textviewItem = itemView.findViewById(R.id.textview_assign_item);
        }
    }
}
