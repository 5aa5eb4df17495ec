/*
 * Runs the location filter from the search button, using the text typed in the box. The activity's
 * doctorMode is read at click time to choose the list.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.AutoCompleteTextView;

class LocationNameSearchClickListener implements View.OnClickListener {
    final LocationActivity activity;
    /**
     * The input box whose text is read on every click, not when the listener is built.
     */
    final AutoCompleteTextView searchView;

    LocationNameSearchClickListener(LocationActivity locationActivity, AutoCompleteTextView doctorsInput) {
        activity = locationActivity;
        searchView = doctorsInput;
    }

    /**
     * Same choice of list as LocationNameItemClickListener. The query is the typed text, untrimmed, and
     * an empty box still starts a filter call.
     */
    @Override
    public void onClick(View view) {
        if (activity.doctorMode)
            activity.presenter.showFilteredLocations(activity.filteredLocations, searchView.getText().toString());
        else
            activity.presenter.showFilteredLocations(activity.locations, searchView.getText().toString());
    }
}
