/*
 * Lists visits with doctor, location, rep and visit time, and nests a product list inside each
 * row. Each bind collapses the product section and gives the nested list a new adapter built from
 * the visit's products. It also attaches two listeners: one for the row, which carries the visit,
 * and one for the products label, which carries the holder so it can change that row's own views.
 * The presenter behind the listeners is created once per adapter from the visit view.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.Visit;
import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenter;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitPresenterImpl;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitView;

/**
 * Lists visits; a row opens its details, and its products part opens under the row.
 */
public class VisitsAdapter extends RecyclerView.Adapter<VisitsAdapter.MyViewHolder> {
    Context context;
    ArrayList<Visit> visits;
    VisitPresenter listener;

    public VisitsAdapter(Context context, ArrayList<Visit> visits, VisitView view) {
        this.context = context;
        this.visits = visits;
        listener = new VisitPresenterImpl(view);
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_visits, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Visit visit = visits.get(position);
        holder.textviewDoctor.setText(visit.getDoctorName());
        holder.textviewLocation.setText(visit.getLocation());
        holder.textviewRep.setText(visit.getRepName());
        // The time arrives with a T between the date and the time, so a value shaped like date T
        // time is shown as date space time. Every T in the string is replaced, not only the first.
        holder.textviewDate.setText(visit.getVisitDate().replace('T', ' '));
        // Collapsing on every bind means a recycled holder never shows another visit's products
        // expanded.
        holder.relativeLayoutVisitsPoducts.setVisibility(View.GONE);
        holder.recyclerViewProducts.setAdapter(new VisitsSubProductAdapter(context, visit.getProducts()));
        holder.relativeLayoutMain.setOnClickListener(new VisitClickListener(this, visit));
        holder.textviewProducts.setOnClickListener(new ProductExpandClickListener(this, holder));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayoutMain;
        TextView textviewDoctor;
        TextView textviewLocation;
        TextView textviewRep;
        TextView textviewDate;
        TextView textviewProducts;
        RelativeLayout relativeLayoutVisitsPoducts;
        RecyclerView recyclerViewProducts;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeLayoutMain = itemView.findViewById(R.id.relativeLayout_header_main);
            textviewDoctor = itemView.findViewById(R.id.textview_doctor_name);
            textviewLocation = itemView.findViewById(R.id.textview_location_name);
            textviewRep = itemView.findViewById(R.id.textview_rep_name);
            textviewDate = itemView.findViewById(R.id.textview_visit_date);
            textviewProducts = itemView.findViewById(R.id.textview_products);
            relativeLayoutVisitsPoducts = itemView.findViewById(R.id.relativeLayout_visits_poducts);
            recyclerViewProducts = itemView.findViewById(R.id.recyclerView_sub_products);
            // The holder is an inner class, so this uses the adapter's context. Turning off nested
            // scrolling makes the inner list move with the outer list instead of scrolling by
            // itself.
            recyclerViewProducts.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewProducts.setNestedScrollingEnabled(false);
        }
    }
}
