/*
 * Dialog button handler that does nothing on click, so the press only triggers the dialog's
 * default handling.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    DismissListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
