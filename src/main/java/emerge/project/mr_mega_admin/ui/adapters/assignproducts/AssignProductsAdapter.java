/*
 * Binds a list of products into cards that show only each product's name, reading the caller's
 * list by position so its size sets the row count. When a view was supplied, each bind attaches a
 * new click listener that receives this adapter and the row's product.
 */
package emerge.project.mr_mega_admin.ui.adapters.assignproducts;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.Product;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.products.assign_products.AssignProductsView;

import java.util.ArrayList;

// Shows product names; with a view, a tap adds the product to (checked) or drops it from (unchecked) the chosen ones.
public class AssignProductsAdapter extends RecyclerView.Adapter<AssignProductsAdapter.MyViewHolder> {

    Context context;
    ArrayList<Product> items;
    AssignProductsView view;
    /**
     * Kept on the adapter, and the click listener is handed the whole adapter, so it can read this
     * field.
     */
    boolean checked;

    public AssignProductsAdapter(Context context, ArrayList<Product> items, AssignProductsView view, boolean checked) {
        this.context = context;
        this.items = items;
        this.view = view;
        this.checked = checked;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Product item = items.get(position);
        holder.textviewItem.setText(item.getName());
        // With a null view the rows display names only, because this bind sets no listener.
        if (view != null) {
            holder.cardView.setOnClickListener(new AssignProductClickListener(this, item));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
