/*
 * Dialog button handler with an empty click, so pressing it has no effect beyond the dialog's
 * default handling.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class ReturnDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    ReturnDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
