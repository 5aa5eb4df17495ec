package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;
import android.view.View;

class ConfirmProgressListener implements DialogInterface.OnClickListener {
    final LocationActivity activity;

    ConfirmProgressListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    /**
     * prepareRequest runs and the progress view is shown first. Then the presenter's
     * loadApprovedLocations starts loadLocationDetails.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.prepareRequest();
        activity.includeProgres.setVisibility(View.VISIBLE);
        activity.presenter.loadApprovedLocations(activity);
    }
}
