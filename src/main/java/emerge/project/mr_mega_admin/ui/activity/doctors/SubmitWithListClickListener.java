package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

/**
 * Submit that sends selectedCreators as they are.
 */
class SubmitWithListClickListener implements View.OnClickListener {
    final DoctorsActivity activity;

    SubmitWithListClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(View view) {
        // showingPrimaryList picks primaryItems or secondaryItems, and all three strings are left
        // empty.
        activity.presenter.filterDoctors(activity.showingPrimaryList ? activity.primaryItems : activity.secondaryItems, "", "", "", activity.selectedCreators);
    }
}
