/*
 * NO button of the alert from showAssignError; AlertDialog dismisses itself on the press, so the
 * alert just closes.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

/**
 * Empty handler: clicking this dialog button runs no code of its own.
 */
class AssignErrorDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    AssignErrorDialogListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
