package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.EditText;

import app.model.Doctor;

/**
 * Copies the editor fields into doctor and saves with the flag false.
 */
class SaveDoctorClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    final EditText addressField;
    final EditText phoneField;
    final Doctor doctor;
    final EditText emailField;
    final EditText nameField;
    final Doctor savedDoctor;

    SaveDoctorClickListener(DoctorsActivity doctorsActivity, Doctor doctorToSave, Doctor currentDoctor, EditText nameText,
                            EditText phoneText, EditText emailText, EditText addressText) {
        activity = doctorsActivity;
        doctor = doctorToSave;
        savedDoctor = currentDoctor;
        nameField = nameText;
        phoneField = phoneText;
        emailField = emailText;
        addressField = addressText;
    }

    @Override
    public void onClick(View view) {
        // Id and code come from savedDoctor, not the form, so the record keeps its identity.
        doctor.setId(savedDoctor.getId());
        doctor.setName(nameField.getText().toString().trim());
        doctor.setCode(savedDoctor.getCode());
        doctor.setContactNo(phoneField.getText().toString().trim());
        // As coded, emailField fills registrationNo and addressField fills qualification. Blank
        // fields become empty strings after trim.
        doctor.setRegistrationNo(emailField.getText().toString().trim());
        doctor.setQualification(addressField.getText().toString().trim());
        // The false flag is the only difference from SaveAndExitDoctorClickListener.
        activity.presenter.saveDoctor(activity, doctor, false);
    }
}
