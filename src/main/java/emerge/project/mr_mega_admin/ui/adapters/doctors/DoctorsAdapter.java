/*
 * Lists doctors as rows with name, contact number, registration number and the rep who submitted
 * them. Specialization and location text is shown only when the adapter was built with approved
 * set. Every bind attaches a new click listener that carries this adapter and the row's doctor,
 * and the listener reads the approved flag and the presenter from the adapter to decide the
 * action. The holder's view fields are filled by the view binding when the holder is created.
 */
package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.model.Doctor;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActionCallbacks;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsPresenter;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsView;

import java.util.ArrayList;

// Pending or approved doctors; approved rows also show their specialization and location text.
public class DoctorsAdapter extends RecyclerView.Adapter<DoctorsAdapter.MyViewHolder> {

    Context context;
    ArrayList<Doctor> items;
    /**
     * Each adapter builds its own presenter around the given view, so taps go through this
     * instance and not through one held elsewhere.
     */
    DoctorsActionCallbacks presenter;
    boolean approved;

    public DoctorsAdapter(Context context, ArrayList<Doctor> items, DoctorsView doctorsView, boolean approved) {
        this.context = context;
        this.items = items;
        this.presenter = new DoctorsPresenter(doctorsView);
        this.approved = approved;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Doctor item = items.get(position);
        holder.textviewDoctorName.setText(item.getName());
        holder.textviewContact.setText(item.getContactNo());
        holder.textviewRegno.setText(item.getRegistrationNo());
        holder.textviewRep.setText(item.getCreatedByName());
        // The texts are set even when they are hidden, and visibility is set on every bind, so a
        // holder reused for another row keeps no stale text or visibility.
        holder.textviewSpecialization.setText(item.getSpecializationText());
        holder.textviewLocation.setText(item.getLocationText());
        holder.textviewSpecialization.setVisibility(approved ? View.VISIBLE : View.GONE);
        holder.textviewLocation.setVisibility(approved ? View.VISIBLE : View.GONE);
        holder.relativeLayoutMain.setOnClickListener(new DoctorsClickListener(this, item));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_doctors, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayoutMain;
        TextView textviewDoctorName;
        TextView textviewContact;
        TextView textviewRegno;
        TextView textviewSpecialization;
        TextView textviewLocation;
        TextView textviewRep;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
