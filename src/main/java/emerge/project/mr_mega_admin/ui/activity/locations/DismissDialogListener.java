/*
 * Dialog button handler whose click is ignored, leaving the dialog's default handling as the only
 * effect.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    DismissDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
