/*
 * RecyclerView adapter for the products of a visit. Each row shows a VisitProduct's name and loads
 * its image URL as a bitmap with Glide, using a default product drawable while loading and on
 * failure. Rows have no click handling, and the adapter keeps the given list reference rather than
 * a copy.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;

import butterknife.ButterKnife;

import app.model.VisitProduct;

import emerge.project.mr_mega_admin.R;

import java.util.ArrayList;

public class VisitsSubProductAdapter extends RecyclerView.Adapter<VisitsSubProductAdapter.MyViewHolder> {

    Context context;
    ArrayList<VisitProduct> products;

    public VisitsSubProductAdapter(Context context, ArrayList<VisitProduct> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw a NullPointerException.
        return products.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_sub_visits_products, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VisitProduct item = products.get(position);
        holder.textvieProductname.setText(item.getProductName());


        // Same default image while loading and on failure
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.ic_product_defult_small);
        options.error(R.drawable.ic_product_defult_small);

        // A new listener object is made for every bind, whether or not a load starts.
        ProductImageRequestListener requestListener = new ProductImageRequestListener(this);
        // A load starts only for a non-null URL. Otherwise the options and listener above go
        // unused, and a recycled row drops its earlier load and shows the default image.
        if (item.getImageUrl() != null) {
            // asBitmap makes the request a RequestBuilder<Bitmap>, matching the
            // RequestListener<Bitmap> attached below.
            RequestBuilder<Bitmap> load = com.bumptech.glide.Glide.with(context).asBitmap();
            load.load(item.getImageUrl());
            load.apply(options);
            load.listener(requestListener);
            // into ties the request to this ImageView, so a later load or clear on the same view,
            // as when the row is recycled, replaces it.
            load.into(holder.imageViewProduct);
        } else {
            com.bumptech.glide.Glide.with(context).clear(holder.imageViewProduct);
            // Without a running request no placeholder appears, so the default drawable is set by
            // hand after clear.
            holder.imageViewProduct.setImageResource(R.drawable.ic_product_defult_small);
        }


    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewProduct;

        TextView textvieProductname;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills imageViewProduct and textvieProductname from the row view;
            // both must be set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
