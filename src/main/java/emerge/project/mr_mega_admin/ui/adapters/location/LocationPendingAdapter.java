/*
 * Binds pending locations into rows that show the submitting rep, the location name and its
 * address, each row with approve, reject and edit buttons. Each bind gives the three buttons new
 * listeners that carry this adapter and the row's location. Those listeners reach the presenter
 * this adapter creates from the screen view. Views are found by id when the holder is built, so
 * binding only sets text and listeners.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.model.Location;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationPresenter;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationUserActions;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationScreenView;

import java.util.ArrayList;

/**
 * Lists pending locations, each row with approve, reject and edit buttons.
 */
public class LocationPendingAdapter extends RecyclerView.Adapter<LocationPendingAdapter.MyViewHolder> {

    Context context;
    ArrayList<Location> items;
    /**
     * Created once per adapter from the screen view, and the button listeners reach it through
     * this package-visible field.
     */
    LocationUserActions presenter;

    public LocationPendingAdapter(Context context, ArrayList<Location> items, LocationScreenView screenView) {
        this.context = context;
        this.items = items;
        this.presenter = new LocationPresenter(screenView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Location item = items.get(position);
        holder.textviewRep.setText(item.getCreatedByName());
        holder.textviewLocation.setText(item.getName());
        holder.textviewAddress.setText(item.getAddress());
        // The listeners are replaced on every bind, so a recycled row never acts on the location
        // it showed before.
        holder.btnApprove.setOnClickListener(new LocationPendingApproveListener(this, item));
        holder.btnReject.setOnClickListener(new LocationPendingRejectListener(this, item));
        holder.btnEdit.setOnClickListener(new LocationPendingEditListener(this, item));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_locations_pending, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textviewRep;
        TextView textviewLocation;
        TextView textviewAddress;
        Button btnApprove;
        Button btnReject;
        Button btnEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            textviewRep = itemView.findViewById(R.id.textview_rep);
            textviewLocation = itemView.findViewById(R.id.textview_location);
            textviewAddress = itemView.findViewById(R.id.textview_address);
            btnApprove = itemView.findViewById(R.id.btn_approve);
            btnReject = itemView.findViewById(R.id.btn_reject);
            btnEdit = itemView.findViewById(R.id.btn_edit);
        }
    }
}
