package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;

import app.model.Doctor;

/**
 * Toggles a doctor's selection in the filter list and passes the new state to
 * adapter.presenter.setDoctorChecked.
 */
class DoctorFilterClickListener implements View.OnClickListener {
    final VisitsFilterDoctorsAdapter adapter;
    final Doctor item;
    final int position;

    DoctorFilterClickListener(VisitsFilterDoctorsAdapter adapter, Doctor item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean active;

        // Toggle the selection, report it and redraw the list
        if (item.getActive()) {
            active = false;
            // The flag is read from item and written to items.get(position). These are the same
            // object only while the list is unchanged since binding.
            adapter.items.get(position).setActive(active);
        } else {
            active = true;
            adapter.items.get(position).setActive(active);
        }
        adapter.presenter.setDoctorChecked(item, active);
        // A full redraw rebinds every row, so each row gets a fresh listener with its current
        // position.
        adapter.notifyDataSetChanged();


    }
}
