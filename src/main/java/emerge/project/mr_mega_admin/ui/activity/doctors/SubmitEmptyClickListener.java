package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;

import java.util.ArrayList;

/**
 * Submit with no selection.
 */
class SubmitEmptyClickListener implements View.OnClickListener {
    final DoctorsActivity activity;

    SubmitEmptyClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onClick(View view) {
        // showingPrimaryList picks primaryItems or secondaryItems; all three strings empty and a new empty list.
        activity.presenter.filterDoctors(activity.showingPrimaryList ? activity.primaryItems : activity.secondaryItems, "", "", "", new ArrayList());
    }
}
