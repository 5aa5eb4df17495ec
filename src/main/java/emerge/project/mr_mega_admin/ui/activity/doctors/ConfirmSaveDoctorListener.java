package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

import app.model.Doctor;

/**
 * Confirm handler. It saves the doctor captured when the dialog was built and passes the approve
 * flag to the presenter unchanged.
 */
class ConfirmSaveDoctorListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;
    final Doctor doctor;
    final boolean approve;

    ConfirmSaveDoctorListener(DoctorsActivity doctorsActivity, Doctor doctorToSave, boolean approveDoctor) {
        activity = doctorsActivity;
        doctor = doctorToSave;
        approve = approveDoctor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.presenter.saveDoctor(activity, doctor, approve);
    }
}
