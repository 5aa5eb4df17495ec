/*
 * Turns a tap on a location-name suggestion into a filter request on the activity's presenter. It
 * keeps the activity, not its lists, so doctorMode and both location lists are read at the moment
 * of the tap.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.AdapterView;

class LocationNameItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity is held, not copied, so the lists it exposes can change between taps.
     */
    final LocationActivity activity;

    LocationNameItemClickListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    /**
     * The tapped suggestion's toString() is the search text. doctorMode picks the filtered
     * locations over the full list.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int i, long l) {
        String name = arg0.getItemAtPosition(i).toString();
        if (activity.doctorMode)
            activity.presenter.showFilteredLocations(activity.filteredLocations, name);
        else
            activity.presenter.showFilteredLocations(activity.locations, name);
    }
}
