/*
 * Displays Specialization objects in a RecyclerView as plain text rows, each holding one name.
 * Each holder inflates the specialization row layout, and ButterKnife binds its single text view.
 * onBindViewHolder then fetches the item at the given position from the list passed to the
 * constructor.
 */
package emerge.project.mr_mega_admin.ui.adapters.specialization;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.Specialization;

import emerge.project.mr_mega_admin.R;

import java.util.ArrayList;

public class SpecializationAdapter extends RecyclerView.Adapter<SpecializationAdapter.MyViewHolder> {

    Context context;
    ArrayList<Specialization> items;

    public SpecializationAdapter(Context context, ArrayList<Specialization> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so its size must match what the RecyclerView was last
        // told.
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Specialization item = items.get(position);
        holder.textviewSpec.setText(item.getName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_specialization, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textviewSpec;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
