/*
 * One card adapter serves four kinds of items held in an untyped list: doctors, locations,
 * specializations and Principle rep options. Binding picks the name and the checked state by
 * runtime type, paints the card gold when checked and white otherwise, and gives a listener the
 * item and that bound state. The listener calls the presenter this adapter creates and then
 * refreshes the whole list, so the colours follow whatever the items' flags hold after the tap.
 */
package emerge.project.mr_mega_admin.ui.adapters.doctors;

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
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActionCallbacks;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsPresenter;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsView;

import java.util.ArrayList;

// Cards of the assign tab (doctors, locations, specializations) and of the filter's reps; a picked or checked one is gold.
public class DoctorsCardAdapter extends RecyclerView.Adapter<DoctorsCardAdapter.MyViewHolder> {

    Context context;
    /**
     * Items may be of any of the four types. Any other type falls through to the Principle cast
     * and throws ClassCastException.
     */
    ArrayList<?> items;
    DoctorsActionCallbacks presenter;

    public DoctorsCardAdapter(Context context, ArrayList<?> items, DoctorsView doctorsView) {
        this.context = context;
        this.items = items;
        this.presenter = new DoctorsPresenter(doctorsView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Object item = items.get(position);
        boolean checked;
        if (item instanceof Doctor) {
            holder.textviewName.setText(((Doctor) item).getName());
            checked = ((Doctor) item).getActive();
        } else if (item instanceof Location) {
            holder.textviewName.setText(((Location) item).getName());
            checked = ((Location) item).getActive();
        } else if (item instanceof Specialization) {
            holder.textviewName.setText(((Specialization) item).getName());
            checked = ((Specialization) item).getActive();
        } else {
            holder.textviewName.setText(((Principle) item).getName());
            checked = ((Principle) item).isEnabled();
        }
        // Both colours are set on every bind because holders are reused. Without the white branch,
        // an unchecked row could keep a gold card from the row it showed before.
        if (checked) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        // The bound state is captured here and the listener flips it, so a tap acts on what the
        // card showed, not on the item's current flag.
        holder.relativeLayoutMain.setOnClickListener(new DoctorsCardClickListener(this, item, checked));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_doctors_card, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        RelativeLayout relativeLayoutMain;
        TextView textviewName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
