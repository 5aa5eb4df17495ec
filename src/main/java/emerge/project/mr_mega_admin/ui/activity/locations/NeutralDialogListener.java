/*
 * Dialog button handler whose click does nothing, leaving only the dialog's default handling after
 * a press.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class NeutralDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    NeutralDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
