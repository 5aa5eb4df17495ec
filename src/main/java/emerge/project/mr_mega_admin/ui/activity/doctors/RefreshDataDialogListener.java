/*
 * Dialog option that starts a fresh load of doctor details. It resets through prepareReload, shows
 * includeProgres, hides includeNointernt and then calls loadDoctorDetails.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;
import android.view.View;

class RefreshDataDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    RefreshDataDialogListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The views are switched before the presenter call, so the progress view is showing while
        // the load runs.
        activity.prepareReload();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.includeNointernt.setVisibility(View.GONE);
        activity.presenter.loadDoctorDetails(activity);
    }
}
