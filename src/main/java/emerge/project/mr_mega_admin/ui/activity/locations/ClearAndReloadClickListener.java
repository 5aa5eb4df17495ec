/*
 * Clears the selection for the current mode and has the presenter regroup that mode's locations
 * against the now-empty selection.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;

class ClearAndReloadClickListener implements View.OnClickListener {
    final LocationActivity activity;

    ClearAndReloadClickListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    @Override
    public void onClick(View view) {
        // In doctor mode only the filtered list and its selection are reset. Otherwise the full
        // ones are reset, and the other mode's selection is kept.
        if (activity.doctorMode) {
            activity.filteredSelection.clear();
            activity.presenter.showLocations(activity.filteredLocations, activity.filteredSelection);
        } else {
            activity.selection.clear();
            activity.presenter.showLocations(activity.locations, activity.selection);
        }
    }
}
