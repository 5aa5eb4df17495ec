package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

/**
 * An empty dialog click handler: the dialog and index arguments are ignored and nothing on the
 * doctors screen changes.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    ExitDialogListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
