/*
 * Sends a picked specialization suggestion's text to presenter.searchSpecializations, together
 * with the activity's specializations list as it stands at tap time.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a suggestion searches activity.specializations with its text.
 */
class SpecItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorsActivity activity;

    SpecItemClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Unlike the other listeners, this ignores showingPrimaryList.
        activity.presenter
                .searchSpecializations(activity.specializations, adapterView.getItemAtPosition(i).toString());
    }
}
