/*
 * NO button of the alert from showApprovedRetry; AlertDialog closes itself on a button press, so
 * choosing it just dismisses the alert without reloading.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

/**
 * Click handler holding the DoctorsActivity it was built with, which never changes.
 */
class ApprovedRetryCancelListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    ApprovedRetryCancelListener(DoctorsActivity  activity) {
        this.activity = activity;
    }

    /**
     * Neither the dialog nor the which index is read here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
