/*
 * Dialog button handler that calls finishAffinity. This closes this activity together with every
 * activity below it in the task that shares its affinity.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.DialogInterface;

class FinishAffinityDialogListener implements DialogInterface.OnClickListener {
  final NewProductsActivity activity;

  FinishAffinityDialogListener(NewProductsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finishAffinity();
  }
}
