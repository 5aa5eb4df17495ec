/*
 * Dialog button handler that ignores its click, so the dialog's default handling is the only
 * effect of pressing it.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class NegativeDialogListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    NegativeDialogListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //do nothing
    }
}
