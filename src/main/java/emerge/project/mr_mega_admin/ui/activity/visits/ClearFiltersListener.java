/*
 * Resets every visit filter and reruns the search over the visits already loaded. It blanks both
 * date strings, has the presenter deselect all doctors, locations, products and reps, empties the
 * four selected lists, then calls searchVisits with these empty filters.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;

/** Clears all filter selections and reloads the visits. */
class ClearFiltersListener implements View.OnClickListener {
   final VisitsActivity activity;

   /** package */ ClearFiltersListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.fromDate = "";
      activity.toDate = "";
      // Runs before the clear calls below, because the presenter receives both the full and the
      // still-filled selected list for each kind.
      activity.visitsPresenter.deselectAllDoctors(activity.allDoctors, activity.selectedDoctors);
      activity.visitsPresenter.deselectAllLocations(activity.allLocations, activity.selectedLocations);
      activity.visitsPresenter.deselectAllProducts(activity.allProducts, activity.selectedProducts);
      activity.visitsPresenter.deselectAllReps(activity.allReps, activity.selectedReps);
      activity.selectedDoctors.clear();
      activity.selectedLocations.clear();
      activity.selectedProducts.clear();
      activity.selectedReps.clear();
      // Reuses loadedVisits instead of requesting a new load, and passes the dates and lists just
      // emptied.
      activity.visitsPresenter.searchVisits(activity.loadedVisits, activity.fromDate,
            activity.toDate, activity.selectedDoctors, activity.selectedLocations,
            activity.selectedProducts, activity.selectedReps);
   }
}
