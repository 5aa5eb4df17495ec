package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

/**
 * Empty handler: clicking this dialog button runs no code of its own.
 */
class NeutralDialogListener2 implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    NeutralDialogListener2(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
