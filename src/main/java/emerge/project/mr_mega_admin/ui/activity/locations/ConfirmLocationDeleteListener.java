package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;
import android.view.View;

class ConfirmLocationDeleteListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;
    final int locationId;
    final String locationName;

    ConfirmLocationDeleteListener(LocationActivity locationActivity, int id, String name) {
        activity = locationActivity;
        locationId = id;
        locationName = name;
    }

    /**
     * prepareRequest runs and the progress view is shown first. Then loadDistricts hands this id
     * and name to the interactor.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.prepareRequest();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.presenter.loadDistricts(activity, locationId, locationName);
    }
}
