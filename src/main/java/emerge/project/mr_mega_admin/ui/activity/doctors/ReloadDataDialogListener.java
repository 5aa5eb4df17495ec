/*
 * Runs the same reset and progress steps as the refresh listener, but the presenter call it ends
 * with is loadSpecializations.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;
import android.view.View;

class ReloadDataDialogListener implements DialogInterface.OnClickListener {
    final DoctorsActivity activity;

    ReloadDataDialogListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // prepareReload comes first, ahead of the view changes and the load request.
        activity.prepareReload();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.includeNointernt.setVisibility(View.GONE);
        activity.presenter.loadSpecializations(activity);
    }
}
