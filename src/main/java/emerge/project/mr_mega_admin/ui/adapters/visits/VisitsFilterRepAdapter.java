/*
 * RecyclerView adapter for the rep filter list of Principle entries. Each row shows a name on a
 * gold card when enabled and a white card otherwise. Clicking the header layout runs a
 * RepFilterClickListener, which reverses the flag in reps, calls setRepChecked on this adapter's
 * presenter and rebinds all rows. The adapter stores the caller's list reference, so flag changes
 * are seen by the caller too.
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

import app.model.Principle;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenter;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenterImpl;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitView;

import java.util.ArrayList;

public class VisitsFilterRepAdapter extends RecyclerView.Adapter<VisitsFilterRepAdapter.MyViewHolder> {

    /**
     * Its own VisitPresenterImpl created from the given view; RepFilterClickListener uses it
     * directly.
     */
    VisitPresenter listener;
    Context context;
    ArrayList<Principle> reps;


    public VisitsFilterRepAdapter(Context context, ArrayList<Principle> reps, VisitView view) {
        this.context = context;
        this.reps = reps;
        listener = new VisitPresenterImpl(view);
    }

    @Override
    public int getItemCount() {
        return reps.size();

    }

    @Override
    public VisitsFilterRepAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the layout the location filter adapter also inflates, so both bindings look up
        // the same view ids.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_visits_filter_dialog, parent, false);
        return new VisitsFilterRepAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitsFilterRepAdapter.MyViewHolder holder, int position) {
        Principle item = reps.get(position);
        holder.textvieDocname.setText(item.getName());

        // Here the colour follows isEnabled rather than an active flag.
        if (item.isEnabled()) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        // A new listener is attached on each bind, holding this position; the click-driven rebind
        // refreshes it.
        holder.relativeLayoutMain.setOnClickListener(new RepFilterClickListener(this, item, position));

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
