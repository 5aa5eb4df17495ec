/*
 * RecyclerView adapter for the location filter list. Each row shows a location's name on a card
 * that is gold when active and white otherwise. Clicking the header layout runs a
 * LocationFilterClickListener, which flips the flag in locations, informs this adapter's presenter
 * and calls notifyDataSetChanged so onBindViewHolder recolours every row. The adapter stores the
 * caller's list reference, so those flag changes show in the list that was passed in.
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

import app.model.Location;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenter;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenterImpl;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitView;

import java.util.ArrayList;

public class VisitsFilterLocationAdapter extends RecyclerView.Adapter<VisitsFilterLocationAdapter.MyViewHolder> {

    /**
     * This adapter's own VisitPresenterImpl, built from the given view; the click listeners reach
     * it directly through this package-private field.
     */
    VisitPresenter listener;
    Context context;
    ArrayList<Location> locations;


    public VisitsFilterLocationAdapter(Context context, ArrayList<Location> locations, VisitView view) {
        this.context = context;
        this.locations = locations;
        listener = new VisitPresenterImpl(view);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw a NullPointerException.
        return locations.size();
    }

    @Override
    public VisitsFilterLocationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_visits_filter_dialog, parent, false);
        return new VisitsFilterLocationAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitsFilterLocationAdapter.MyViewHolder holder, int position) {
        // Rows are drawn in list order; position indexes locations directly.
        Location item = locations.get(position);
        holder.textvieDocname.setText(item.getName());
        if (item.getActive()) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        // Each bind attaches a fresh listener that captures this position; the rebind after every
        // click replaces it, so the captured position stays current.
        holder.relativeLayoutMain.setOnClickListener(new LocationFilterClickListener(this, item, position));

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textvieDocname;

        RelativeLayout relativeLayoutMain;

        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
