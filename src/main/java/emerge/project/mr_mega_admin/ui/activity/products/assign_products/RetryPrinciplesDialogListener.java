/*
 * Dialog button handler that asks the presenter for the principal list again after a failed load.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;
import android.view.View;

class RetryPrinciplesDialogListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;

    RetryPrinciplesDialogListener(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Progress appears before loadPrinciples so the screen is already busy while the
        // presenter works.
        activity.showProgress();
        activity.includeProgres .setVisibility(View.VISIBLE);
        // No argument carries over from the failed call; the whole principal list is requested
        // again.
        activity.presenter.loadPrinciples(activity);
    }

}
