/*
 * Dialog button that starts a location save again. It keeps the location and approve flag it was
 * built with, and each click resubmits exactly those through the presenter.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;
import android.view.View;

import app.model.Location;

class ConfirmVisitSaveListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;
    final Location visit;
    final boolean approve;

    ConfirmVisitSaveListener(LocationActivity locationActivity, Location location, boolean approve) {
        activity = locationActivity;
        visit = location;
        this.approve = approve;
    }

    /**
     * Shows progress before starting the save again with the same approve flag.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // prepareRequest has to run before the progress view is shown and the request is sent.
        activity.prepareRequest();
        activity.includeProgres.setVisibility(View.VISIBLE);
        // Both visit and approve are final, so repeated taps send the same object and flag each
        // time.
        activity.presenter.saveLocation(activity, visit, approve);
    }
}
