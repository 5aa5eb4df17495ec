/*
 * Dialog button handler that calls finishAffinity on DoctorsActivity. This finishes that activity
 * and the activities below it in the current task that share its affinity.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

class FinishAppDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    FinishAppDialogListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();
    }
}
