/*
 * Passes loadedVisits, the current date range and the selected doctors, locations, products and
 * reps to the presenter's searchVisits. Nothing is cleared or reloaded first.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;

/** Runs the visits filter with the current selections. */
class FilterSearchListener implements View.OnClickListener {
   final VisitsActivity activity;

   /** package */ FilterSearchListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.visitsPresenter.searchVisits(activity.loadedVisits, activity.fromDate,
            activity.toDate, activity.selectedDoctors, activity.selectedLocations,
            activity.selectedProducts, activity.selectedReps);
   }
}
