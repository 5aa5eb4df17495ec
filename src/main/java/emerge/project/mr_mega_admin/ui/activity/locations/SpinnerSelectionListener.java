/*
 * Keeps a Location's district in step with a spinner whose positions index the activity's items
 * list. The spinner and that list must hold the same entries in the same order.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.view.View;
import android.widget.AdapterView;
import app.model.Location;

/**
 * Copies the chosen spinner entry's id and name onto detailsView, or restores the fallback values
 * when nothing is selected.
 */
class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   final LocationActivity activity;
   final Location detailsView;
   final Location fallbackDetails;

   SpinnerSelectionListener(LocationActivity activity, Location detailsView, Location fallbackDetails) {
      this.activity = activity;
      this.detailsView = detailsView;
      this.fallbackDetails = fallbackDetails;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // When items is empty a selection changes nothing, so get(position) is never called on an
      // empty list. Otherwise, for example, position 2 copies the id and name of items.get(2).
      if (!this.activity.items.isEmpty()) {
         this.detailsView.setDistrictId(this.activity.items.get(position).getId());
         this.detailsView.setDistrict(this.activity.items.get(position).getName());
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
      this.detailsView.setDistrict(this.fallbackDetails.getDistrict());
      this.detailsView.setDistrictId(this.fallbackDetails.getDistrictId());
   }
}
