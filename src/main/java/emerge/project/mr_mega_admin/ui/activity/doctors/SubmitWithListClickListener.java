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
        // Always uses primaryItems, whatever showingPrimaryList says, and leaves all three strings
        // empty.
        activity.presenter.saveDoctorDetails(activity.primaryItems, "", "", "", activity.selectedLocations);
    }
}
