/*
 * Dialog button handler that takes no action on click. Only the dialog's default handling follows
 * the press.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class ConfirmListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    ConfirmListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
