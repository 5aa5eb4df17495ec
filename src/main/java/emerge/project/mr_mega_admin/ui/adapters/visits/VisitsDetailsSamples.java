/*
 * Lists the samples of a visit, each row showing the sample name beside its quantity. Each holder
 * inflates the visit sample row layout and binds four views through ButterKnife. Binding fills
 * only the product and quantity labels, using the VisitSample at that position.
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

import app.model.VisitSample;

import emerge.project.mr_mega_admin.R;

import java.util.ArrayList;

public class VisitsDetailsSamples extends RecyclerView.Adapter<VisitsDetailsSamples.MyViewHolder> {
    Context context;
    ArrayList<VisitSample> items;

    public VisitsDetailsSamples(Context context, ArrayList<VisitSample> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        VisitSample item = items.get(position);

        holder.textviewProduct.setText(item.getSampleName());
        // String.valueOf turns the quantity into text, so a quantity of 3 appears as 3. Passing a
        // plain int to setText would instead look up a string resource with that id.
        holder.textviewQTY.setText(String.valueOf(item.getQuantity()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_visits_details_samples, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        RelativeLayout relativeLayoutMain;
        TextView textviewProduct;
        TextView textviewQTY;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
