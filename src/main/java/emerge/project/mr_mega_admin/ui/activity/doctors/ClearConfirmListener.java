/*
 * Dialog click handler that, whatever button index it gets, prepares a request on the activity,
 * shows its progress view, then has the presenter load the doctor list, passing the activity.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;
import android.view.View;

class ClearConfirmListener implements DialogInterface.OnClickListener {
    private final DoctorsActivity activity;

    ClearConfirmListener(DoctorsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.prepareRequest();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.presenter.loadDoctorList(activity);
    }
}
