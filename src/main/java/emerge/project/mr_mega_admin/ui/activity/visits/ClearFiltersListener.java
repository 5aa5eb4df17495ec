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
      // Empty strings, not null, stand for no date range.
      activity.fromDate = "";
      activity.toDate = "";
      activity.visitsPresenter.deselectAllDoctors(activity.primarySearchSource, activity.primaryFilters);
      activity.visitsPresenter.deselectAllLocations(activity.secondarySearchSource, activity.secondaryFilters);
      activity.visitsPresenter.deselectAllProducts(activity.tertiarySearchSource, activity.tertiaryFilters);
      activity.visitsPresenter.deselectAllReps(activity.quaternarySearchSource, activity.quaternaryFilters);
      // Lists are cleared in place, so anything holding the same list sees it empty too.
      activity.primaryFilters.clear();
      activity.secondaryFilters.clear();
      activity.tertiaryFilters.clear();
      activity.quaternaryFilters.clear();
      // The reload runs with the values just cleared.
      activity.visitsPresenter.searchVisits(activity.filterContext, activity.fromDate,
            activity.toDate, activity.primaryFilters, activity.secondaryFilters,
            activity.tertiaryFilters, activity.quaternaryFilters);
   }
}
