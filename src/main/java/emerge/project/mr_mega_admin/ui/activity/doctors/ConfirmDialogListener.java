/*
 * Dialog button handler that holds the DoctorsActivity it was built with; its onClick returns
 * without acting on the dialog or the button pressed.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity  activity;

    ConfirmDialogListener(DoctorsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
