/*
 * Runs the doctor filter as soon as an autocomplete entry is chosen, using that entry instead of
 * whatever the field shows.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a suggestion sends its text to filterDoctors with allDoctors.
 */
class SearchPrimaryItemListener implements AdapterView.OnItemClickListener {
   final VisitsActivity activity;

   /** package */ SearchPrimaryItemListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // getItemAtPosition returns the adapter's object, so its toString() has to give the text to
      // filter on.
      String item = parent.getItemAtPosition(position).toString();
      activity.visitsPresenter.filterDoctors(activity.allDoctors, item);
   }
}
