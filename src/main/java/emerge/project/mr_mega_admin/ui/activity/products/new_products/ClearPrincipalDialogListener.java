/*
 * Dialog button handler that empties the principal field on the screen and then asks the presenter
 * to load the principal list again.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;

class ClearPrincipalDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  ClearPrincipalDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
	activity.edittextPrincipal.setText("");
	activity.newProductsPresenter.loadPrinciples(activity);
  }
}
