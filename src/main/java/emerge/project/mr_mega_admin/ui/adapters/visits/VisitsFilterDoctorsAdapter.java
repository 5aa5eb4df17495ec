/*
 * Shows doctors as filter cards, each with the doctor's name on a gold card when the doctor is
 * active and a white one otherwise. The adapter builds its own VisitPresenterImpl from the
 * VisitView it is given. On each bind it attaches a DoctorFilterClickListener holding the adapter,
 * the doctor and its position, which gives the listener access to the adapter's list and
 * presenter.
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

import app.model.Doctor;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenter;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenterImpl;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitView;

import java.util.ArrayList;

public class VisitsFilterDoctorsAdapter extends RecyclerView.Adapter<VisitsFilterDoctorsAdapter.MyViewHolder> {
    Context context;
    ArrayList<Doctor> items;
    /**
     * Created in the constructor rather than passed in, so it is always tied to the VisitView
     * given there.
     */
    VisitPresenter presenter;

    public VisitsFilterDoctorsAdapter(Context context, ArrayList<Doctor> items, VisitView visitView) {
        this.context = context;
        this.items = items;
        this.presenter = new VisitPresenterImpl(visitView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Doctor item = items.get(position);

        holder.textvieDocname.setText(item.getName());

        // The colour is set on both branches because a recycled card would otherwise keep the
        // colour of the doctor it showed before.
        if (item.getActive())
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        else
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));

        holder.relativeLayoutMain.setOnClickListener(new DoctorFilterClickListener(this, item, position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_visits_filter_dialog, parent, false);
        return new MyViewHolder(view);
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
