/*
 * Sends a tapped doctor row to the adapter's presenter: showDoctor when the adapter lists approved
 * doctors, editDoctor when it lists pending ones.
 */
package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;

import app.model.Doctor;

// Opens a pending doctor for approval, or an approved one for editing, through the presenter.
class DoctorsClickListener implements View.OnClickListener {
    final DoctorsAdapter adapter;
    final Doctor item;

    DoctorsClickListener(DoctorsAdapter adapter, Doctor item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.approved) {
            adapter.presenter.showDoctor(item);
        } else {
            adapter.presenter.editDoctor(item);
        }
    }
}
