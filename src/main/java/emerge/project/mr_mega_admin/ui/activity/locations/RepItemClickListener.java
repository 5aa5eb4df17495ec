/*
 * Turns a tap on a rep suggestion into filterRepresentatives on the activity's presenter. It keeps
 * the activity, not its lists, so doctorMode and both principle lists are read at the moment of
 * the tap.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.AdapterView;

class RepItemClickListener implements AdapterView.OnItemClickListener {
    final LocationActivity activity;

    RepItemClickListener(LocationActivity locationActivity) {
        activity = locationActivity;
    }

    /**
     * The tapped suggestion's toString() is the filter text. doctorMode searches
     * filteredPrinciples, otherwise principles.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int i, long l) {
        String name = arg0.getItemAtPosition(i).toString();
        if (activity.doctorMode)
            activity.presenter.filterRepresentatives(activity.filteredPrinciples, name);
        else
            activity.presenter.filterRepresentatives(activity.principles, name);
    }
}
