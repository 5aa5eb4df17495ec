package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;

import app.model.Specialization;

// Checks or unchecks a specialization through the presenter.
class DoctorsSpecializationClickListener implements View.OnClickListener {
    final DoctorsSpecializationAdapter adapter;
    final Specialization item;

    DoctorsSpecializationClickListener(DoctorsSpecializationAdapter adapter, Specialization item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.toggleSpecialization(item, !item.getActive());
        adapter.notifyDataSetChanged();
    }
}
