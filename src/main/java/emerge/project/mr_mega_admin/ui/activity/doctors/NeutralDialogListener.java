/*
 * Dialog button handler whose onClick body is empty, so pressing that button runs no code of its
 * own.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

class NeutralDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    NeutralDialogListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
