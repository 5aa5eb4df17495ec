/*
 * Retry button handler on the new-products screen that asks its presenter for the product list
 * again.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;
import android.view.View;

class RetryProductsDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  RetryProductsDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Touch is blocked and the progress overlay shown before the product list is requested again.
    activity.disableTouch();
    activity.includeProgres.setVisibility(View.VISIBLE);
    // No principal id is passed; on this screen the presenter's loadProducts takes only the
    // context.
    activity.newProductsPresenter.loadProducts(activity);
  }
}
