/*
 * Apply button of the location filter dialog. It passes the active tab's location list and rep
 * selection to presenter.showLocations. doctorMode is read at click time, so the tab showing when
 * tapped decides which pair goes.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;

class ApplyFilterClickListener implements View.OnClickListener {
    final LocationActivity activity;

    ApplyFilterClickListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    /**
     * Regroups with the current selection kept. doctorMode decides which list and selection pair
     * is used.
     */
    @Override
    public void onClick(View view) {
        if (activity.doctorMode)
            activity.presenter.showLocations(activity.filteredLocations, activity.filteredSelection);
        else
            activity.presenter.showLocations(activity.locations, activity.selection);
    }
}
