/*
 * Lists Product objects in a RecyclerView, one row per product, each showing only the product
 * name. Each holder inflates the product row layout, and ButterKnife binds its text view in the
 * holder constructor. Binding looks up the product by position in the list passed to the
 * constructor.
 */
package emerge.project.mr_mega_admin.ui.adapters.newproducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.Product;

import emerge.project.mr_mega_admin.R;

import java.util.ArrayList;

public class NewProductAdapter extends RecyclerView.Adapter<NewProductAdapter.MyViewHolder> {

    Context context;
    ArrayList<Product> items;

    public NewProductAdapter(Context context, ArrayList<Product> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Product item = items.get(position);
        // The name is written on every bind, so a recycled row never keeps the previous product's
        // text.
        holder.textviewProductname.setText(item.getName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_products, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textviewProductname;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
