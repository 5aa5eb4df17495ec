package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;

import app.model.Doctor;

// Picks the doctor whose locations and specializations are assigned.
class DoctorsAssignClickListener implements View.OnClickListener {
    final DoctorsAssignAdapter adapter;
    final Doctor item;

    DoctorsAssignClickListener(DoctorsAssignAdapter adapter, Doctor item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        for (Doctor doctor : adapter.items) {
            doctor.setActive(false);
        }
        item.setActive(true);
        adapter.presenter.selectDoctor(item);
        adapter.notifyDataSetChanged();
    }
}
