/*
 * Turns a pick in the reps search dropdown into a name filter over the full rep list. It holds the
 * activity rather than the list, so each click reads whatever allReps holds at that moment.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking an entry here sends its text to filterReps with allReps.
 */
class SearchQuaternaryItemListener implements AdapterView.OnItemClickListener {
   final VisitsActivity activity;

   /** package */ SearchQuaternaryItemListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The dropdown is filled with plain name strings by showRepNames, so toString yields the
      // picked name itself.
      String item = parent.getItemAtPosition(position).toString();
      activity.visitsPresenter.filterReps(activity.allReps, item);
   }
}
