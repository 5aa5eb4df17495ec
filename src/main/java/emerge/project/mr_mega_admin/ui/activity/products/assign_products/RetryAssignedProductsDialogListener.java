/*
 * Dialog button handler that reloads one rep's assigned products after a failure. It shows
 * progress first, then calls the presenter with the stored rep id.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;
import android.view.View;

class RetryAssignedProductsDialogListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;
    /**
     * Fixed when the dialog is built, so the retry targets that rep even if the list changes
     * later.
     */
    final int repId;

    RetryAssignedProductsDialogListener(AssignProductsActivity activity, int repId) {
        this.activity = activity;
        this.repId = repId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Progress is shown here; the view's result callbacks come later, once the request
        // finishes.
        activity.showProgress();
        activity.includeProgres .setVisibility(View.VISIBLE);
        activity.presenter.loadAssignedProducts(activity, repId);
    }

}
