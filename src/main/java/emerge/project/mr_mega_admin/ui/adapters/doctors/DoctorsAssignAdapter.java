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

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActionCallbacks;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsPresenter;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsView;

import java.util.ArrayList;

// Doctors to assign; the picked one shows a gold card.
public class DoctorsAssignAdapter extends RecyclerView.Adapter<DoctorsAssignAdapter.MyViewHolder> {

    Context context;
    ArrayList<Doctor> items;
    DoctorsActionCallbacks presenter;

    public DoctorsAssignAdapter(Context context, ArrayList<Doctor> items, DoctorsView doctorsView) {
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
        Doctor item = items.get(position);
        holder.textviewName.setText(item.getName());
        if (item.getActive()) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        holder.relativeLayoutMain.setOnClickListener(new DoctorsAssignClickListener(this, item));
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
