/*
 * Dialog button handler whose click does nothing, so pressing it has no effect beyond the dialog's
 * own default handling.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    CancelDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
