/*
 * Approve button of the doctor editor dialog. On click it overwrites a prepared Doctor copy with
 * the trimmed text of four EditTexts and hands it to the activity's presenter for saving.
 * DoctorsActivity.showDoctorDialog builds that copy, so the doctor object shown in the list is not
 * changed here.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.EditText;

import app.model.Doctor;

/**
 * Copies the editor fields into doctor and saves with the flag true.
 */
class ApproveDoctorClickListener implements View.OnClickListener {
    final DoctorsActivity activity;
    final EditText qualificationField;
    final EditText phoneField;
    final Doctor doctor;
    final EditText regNoField;
    final EditText nameField;
    final Doctor savedDoctor;

    /**
     * Argument order differs from field order: doctorToSave is the copy that gets written, and
     * currentDoctor only supplies id and code.
     */
    ApproveDoctorClickListener(DoctorsActivity doctorsActivity, Doctor doctorToSave, Doctor currentDoctor, EditText nameText,
                                   EditText phoneText, EditText regNoText, EditText qualificationText) {
        activity = doctorsActivity;
        doctor = doctorToSave;
        savedDoctor = currentDoctor;
        nameField = nameText;
        phoneField = phoneText;
        regNoField = regNoText;
        qualificationField = qualificationText;
    }

    @Override
    public void onClick(View view) {
        // Id and code come from savedDoctor, not the form, so the record keeps its identity.
        doctor.setId(savedDoctor.getId());
        // trim removes surrounding spaces; a cleared field is sent as an empty string, never null.
        doctor.setName(nameField.getText().toString().trim());
        doctor.setCode(savedDoctor.getCode());
        doctor.setContactNo(phoneField.getText().toString().trim());
        doctor.setRegistrationNo(regNoField.getText().toString().trim());
        doctor.setQualification(qualificationField.getText().toString().trim());
        // The true flag is the only difference from SaveDoctorClickListener, which passes false.
        activity.presenter.saveDoctor(activity, doctor, true);
    }
}
