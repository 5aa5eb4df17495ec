/*
 * On click, takes whatever text the given autocomplete field currently holds and sends it, with
 * the full allLocations list, to the presenter's filterLocations, whether or not a suggestion was
 * picked.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.AutoCompleteTextView;

class SearchSecondaryClickListener implements View.OnClickListener {
   final VisitsActivity activity;

   final AutoCompleteTextView searchField;

   /** package */ SearchSecondaryClickListener(VisitsActivity activity,
                                               AutoCompleteTextView searchField) {
      this.activity = activity;
      this.searchField = searchField;
   }

   @Override
   public void onClick(View v) {
      activity.visitsPresenter.filterLocations(activity.allLocations,
            searchField.getText().toString());
   }
}
