/*
 * Dialog button handler with an empty click, so the press does nothing beyond what the dialog does
 * by default.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    CloseDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
