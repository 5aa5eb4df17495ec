/*
 * Dialog button handler that blocks touches, shows the progress view and sends the typed principal
 * name to the presenter to be added.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;
import android.view.View;

class SubmitPrincipalDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  SubmitPrincipalDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Input is locked before the request starts so the screen cannot be changed while it runs.
    activity.disableTouch();
    activity.includeProgres.setVisibility(View.VISIBLE);
    activity.newProductsPresenter.addPrinciple(activity,activity.edittextPrincipal.getText().toString());
  }
}
