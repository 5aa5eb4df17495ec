package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a suggestion sends its text to filterDoctors with allDoctors.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
   final VisitsActivity activity;

   /** package */ SearchItemClickListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      String item = parent.getItemAtPosition(position).toString();
      activity.visitsPresenter.filterDoctors(activity.allDoctors, item);
   }
}
