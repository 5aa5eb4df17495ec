/*
 * Dialog button handler that does nothing when clicked, so the dialog's default handling is the
 * only result.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class KeepEditingDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    KeepEditingDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
