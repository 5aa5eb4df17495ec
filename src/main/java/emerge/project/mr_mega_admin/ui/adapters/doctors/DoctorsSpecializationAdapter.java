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

import app.model.Specialization;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsActionCallbacks;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsPresenter;
import emerge.project.mr_mega_admin.ui.activity.doctors.DoctorsView;

import java.util.ArrayList;

// Specializations to assign as checkable cards; a checked one is gold.
public class DoctorsSpecializationAdapter extends RecyclerView.Adapter<DoctorsSpecializationAdapter.MyViewHolder> {

    Context context;
    ArrayList<Specialization> items;
    DoctorsActionCallbacks presenter;

    public DoctorsSpecializationAdapter(Context context, ArrayList<Specialization> items, DoctorsView doctorsView) {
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
        Specialization item = items.get(position);
        holder.textviewName.setText(item.getName());
        if (item.getActive()) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorgold));
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
        holder.relativeLayoutMain.setOnClickListener(new DoctorsSpecializationClickListener(this, item));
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
