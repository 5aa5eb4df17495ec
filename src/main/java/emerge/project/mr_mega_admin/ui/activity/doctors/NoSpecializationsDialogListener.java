/*
 * Dialog button listener for the doctors screen. Its click handler does no work of its own, so the
 * button runs only what the dialog itself does on a press.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

/**
 * Keeps the DoctorsActivity passed in; the final field pins it for good.
 */
class NoSpecializationsDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity  activity;

    NoSpecializationsDialogListener(DoctorsActivity  activity) {
        this.activity = activity;
    }
    /**
     * The dialog and which arguments are both left unread by this handler.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
