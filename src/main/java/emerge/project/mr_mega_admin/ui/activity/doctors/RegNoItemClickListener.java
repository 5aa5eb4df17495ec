/*
 * Turns a picked suggestion into a doctor filter request. It sends presenter.filterDoctors the
 * list for the active view, the chosen text and a fresh empty list.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Picking a suggestion passes its text as the third of the three strings. The first two stay
 * empty.
 */
class RegNoItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorsActivity activity;

    RegNoItemClickListener(DoctorsActivity doctorsActivity) {
        activity = doctorsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter item's toString() is the query. For example, picking a suggestion shown as
        // A12 sends the strings "", "" and "A12".
        String obj = adapterView.getItemAtPosition(i).toString();
        // showingPrimaryList picks primaryItems or secondaryItems. A new empty list is passed each
        // time.
        if (activity.showingPrimaryList) {
            activity.presenter
                    .filterDoctors(activity.primaryItems, "", "", obj, new ArrayList());
        } else {
            activity.presenter.filterDoctors(activity.secondaryItems,
                    "", "", obj, new ArrayList());
        }
    }
}
