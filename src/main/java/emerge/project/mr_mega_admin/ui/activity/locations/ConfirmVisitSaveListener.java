package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;
import android.view.View;

import app.model.Location;

class ConfirmVisitSaveListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;
    final Location visit;
    final boolean closeAfterSave;

    ConfirmVisitSaveListener(LocationActivity locationActivity, Location location, boolean b) {
        activity = locationActivity;
        visit = location;
        closeAfterSave = b;
    }

    /**
     * Shows progress before starting the save. closeAfterSave goes on as the boolean of
     * openLocationDetails.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.prepareRequest();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.presenter.openLocationDetails(activity, visit, closeAfterSave);
    }
}
