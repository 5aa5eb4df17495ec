package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

/**
 * Submit that sends selectedLocations as they are.
 */
class SubmitWithListClickListener implements View.OnClickListener {
    final DoctorsActivity activity;

    SubmitWithListClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(View view) {
        // showingPrimaryList picks primaryItems or secondaryItems; all three strings stay empty.
        if (activity.showingPrimaryList) {
            activity.presenter.filterDoctors(activity.primaryItems, "", "", "", activity.selectedLocations);
        } else {
            activity.presenter.filterDoctors(activity.secondaryItems, "", "", "", activity.selectedLocations);
        }
    }
}
