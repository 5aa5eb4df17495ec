/*
 * Retry button handler on the new-products screen that asks its presenter for the principal list
 * again.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;
import android.view.View;

class RetryPrinciplesDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  RetryPrinciplesDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
	// Blocks touch and shows the progress overlay before the principals, not the products, are
	// fetched again.
	activity.disableTouch();
	activity.includeProgres.setVisibility(View.VISIBLE);
	// The activity itself is passed as the context for the request.
	activity.newProductsPresenter.loadPrinciples(activity);
  }
}
