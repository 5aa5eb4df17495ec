/*
 * Dialog button handler that ignores its click, leaving the dialog's default handling as the only
 * effect of the press.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    CancelListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
