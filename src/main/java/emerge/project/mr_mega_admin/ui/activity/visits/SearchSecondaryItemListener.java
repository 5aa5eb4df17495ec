/*
 * Runs the location filter as soon as an entry is chosen from the list.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking an entry here sends its text to filterLocations with allLocations.
 */
class SearchSecondaryItemListener implements AdapterView.OnItemClickListener {
   final VisitsActivity activity;

   /** package */ SearchSecondaryItemListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The adapter's object at the tapped position is turned into text with toString(), so that
      // string is what the presenter filters by.
      String item = parent.getItemAtPosition(position).toString();
      activity.visitsPresenter.filterLocations(activity.allLocations, item);
   }
}
