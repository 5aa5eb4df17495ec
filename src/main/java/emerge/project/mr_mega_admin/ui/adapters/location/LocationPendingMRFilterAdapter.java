/*
 * Lists principles as selectable filter cards, each showing the name on a gold card when the
 * principle is enabled and on a white card otherwise. A click flips that flag through the filter
 * listener. The listener tells the presenter this adapter created and then calls
 * notifyDataSetChanged, so onBindViewHolder runs again and repaints every card from the current
 * flags.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.Principle;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationPresenter;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationUserActions;
import emerge.project.mr_mega_admin.ui.activity.locations.LocationScreenView;

import java.util.ArrayList;

public class LocationPendingMRFilterAdapter extends RecyclerView.Adapter<LocationPendingMRFilterAdapter.MyViewHolder> {

    Context context;
    /**
     * The listener writes the enabled flag back into this list, and the list object is the one the
     * caller passed in, so the caller sees those changes and changes made there appear on the next
     * bind.
     */
    ArrayList<Principle> items;
    LocationUserActions presenter;

    public LocationPendingMRFilterAdapter(Context context, ArrayList<Principle> items, LocationScreenView locationView) {
        this.context = context;
        this.items = items;
        this.presenter = new LocationPresenter(locationView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Principle item=items.get(position);
        holder.textvieDocname.setText(item.getName());

        if(item.isEnabled()){
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        }else{
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        // The bind-time position is stored with the listener, which uses it to find the list entry
        // to change.
        holder.relativeLayoutMain.setOnClickListener(new LocationPendingFilterListener(this, item,position));
    }

    @Override
    public LocationPendingMRFilterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_visits_filter_dialog, parent, false);
        return new LocationPendingMRFilterAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textvieDocname;
        RelativeLayout relativeLayoutMain;
        CardView cardView;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
