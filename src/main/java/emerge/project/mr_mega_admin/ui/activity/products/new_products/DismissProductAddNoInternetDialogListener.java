/*
 * Button handler for the no-internet dialog shown when adding a product fails. It changes nothing
 * on the screen and leaves closing to the dialog.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;

class DismissProductAddNoInternetDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  DismissProductAddNoInternetDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  /**
   * Does nothing; the dialog closes by itself after the button click.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
