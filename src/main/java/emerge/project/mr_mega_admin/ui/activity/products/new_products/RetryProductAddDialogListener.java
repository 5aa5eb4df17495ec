/*
 * Retry button handler on the new-products screen that sends a product add to the presenter again.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;
import android.view.View;

import app.model.Product;

/**
 * Confirms adding the product captured when the dialog was built; that same item is passed on
 * unchanged.
 */
class RetryProductAddDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  /**
   * Stored by reference in the constructor, so any change made to this object before the click is
   * what gets sent.
   */
  final Product item;

  RetryProductAddDialogListener(NewProductsActivity activity, Product item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Blocks touch and shows progress before the product is sent to the presenter.
    activity.disableTouch();
    activity.includeProgres.setVisibility(View.VISIBLE);
    activity.newProductsPresenter.addProduct(activity,item);
  }
}
