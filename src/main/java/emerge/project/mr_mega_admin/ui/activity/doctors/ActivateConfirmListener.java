/*
 * Dialog click handler that, whatever button index it gets, prepares a request on the activity,
 * shows its progress view, then has the presenter load locations, passing the activity.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;
import android.view.View;

class ActivateConfirmListener implements DialogInterface.OnClickListener {
    private final DoctorsActivity activity;

    ActivateConfirmListener(DoctorsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.prepareRequest();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.presenter.loadLocations(activity);
    }
}
