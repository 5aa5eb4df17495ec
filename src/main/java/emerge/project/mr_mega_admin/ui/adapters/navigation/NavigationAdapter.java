/*
 * Shows a list of Category objects as title rows in a RecyclerView. Each holder inflates the
 * navigation row layout, and ButterKnife binds its views in the holder constructor. On each bind,
 * the adapter writes the category value into the title and sets a NavigationClickListener on the
 * row. The adapter reads the list it was given directly, so changes to that list appear only after
 * the RecyclerView is notified.
 */
package emerge.project.mr_mega_admin.ui.adapters.navigation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.Category;

import emerge.project.mr_mega_admin.R;

import java.util.ArrayList;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.MyViewHolder> {

    Context context;
    ArrayList<Category> items;



    public NavigationAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Category item = items.get(position);
        holder.txtViewTitle.setText(item.getValue());

        // A new listener is built on every bind, replacing the one left on the recycled row by its
        // previous item.
        holder.relativeLayoutMain.setOnClickListener(new NavigationClickListener(this));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_navigation, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayoutMain;
        TextView txtViewTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
