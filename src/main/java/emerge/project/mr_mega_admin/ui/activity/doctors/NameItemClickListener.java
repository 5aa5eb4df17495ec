/*
 * Suggestion-list click handler that takes the picked item's text and asks the presenter to filter
 * doctors by it. It reads primaryItems or secondaryItems according to showingPrimaryList.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class NameItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorsActivity activity;

    NameItemClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String obj = adapterView.getItemAtPosition(i).toString();
        if (activity.showingPrimaryList) {
            // Only the first filter string is set. The other two are empty, and the list argument
            // is a new empty ArrayList.
            activity.presenter.filterDoctors(activity.primaryItems,
                    obj, "", "", new ArrayList());
        } else {
            activity.presenter.filterDoctors(activity.secondaryItems,
                    obj, "", "", new ArrayList());
        }
    }
}
