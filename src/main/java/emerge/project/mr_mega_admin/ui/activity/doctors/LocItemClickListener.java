/*
 * Links an autocomplete dropdown to the doctors screen. A tap sends the chosen suggestion's text
 * to presenter.searchLocations, along with the activity's locationList as it stands at tap time.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.view.View;
import android.widget.AdapterView;

class LocItemClickListener implements AdapterView.OnItemClickListener {
    private final DoctorsActivity activity;

    LocItemClickListener(DoctorsActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped item's toString() text becomes the query for searching the activity's location
     * list.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String text = parent.getItemAtPosition(position).toString();
        activity.presenter.searchLocations(activity.locationList, text);
    }
}
