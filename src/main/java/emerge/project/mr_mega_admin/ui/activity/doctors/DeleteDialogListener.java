/*
 * Dialog button handler for the doctors package that keeps its DoctorsActivity and returns from
 * onClick without reading the dialog or which.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

class DeleteDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    DeleteDialogListener(DoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
