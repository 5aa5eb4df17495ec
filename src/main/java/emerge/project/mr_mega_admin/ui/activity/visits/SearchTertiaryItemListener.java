/*
 * Runs the product filter as soon as an entry is chosen from the list.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking an entry here sends its text to filterProducts with allProducts.
 */
class SearchTertiaryItemListener implements AdapterView.OnItemClickListener {
   final VisitsActivity activity;

   /** package */ SearchTertiaryItemListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Uses toString() of the adapter's object at the tapped position, so the filter text is
      // whatever that object's toString() returns.
      String item = parent.getItemAtPosition(position).toString();
      activity.visitsPresenter.filterProducts(activity.allProducts, item);
   }
}
