/*
 * Dialog button handler that empties the product name, code and description fields and then asks
 * the screen's presenter to load the products again, passing the activity along.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;

class ClearProductFieldsDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  ClearProductFieldsDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.edittextProductName.setText("");
    activity.edittextProductCode.setText("");
    activity.edittextProductDes.setText("");
    activity.newProductsPresenter.loadProducts(activity); 
  }
}
