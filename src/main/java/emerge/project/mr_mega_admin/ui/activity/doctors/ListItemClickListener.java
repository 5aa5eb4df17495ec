package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a suggestion filters the reps by its text.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorsActivity activity;

    ListItemClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String obj = adapterView.getItemAtPosition(i).toString();
        // showingPrimaryList selects primaryCreators or secondaryCreators as the source.
        if (activity.showingPrimaryList) {
            activity.presenter.searchFilterOptions(activity.primaryCreators, obj);
        } else {
            activity.presenter.searchFilterOptions(activity.secondaryCreators, obj);
        }
    }
}
