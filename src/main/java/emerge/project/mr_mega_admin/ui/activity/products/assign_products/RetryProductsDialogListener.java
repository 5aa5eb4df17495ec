/*
 * Dialog button handler that reloads the products of one principal after a failure. It shows
 * progress first, then calls the presenter with the principal id it was built with.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;
import android.view.View;

class RetryProductsDialogListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;
    /**
     * Fixed when the dialog is built, so the retry applies to that principal even if the
     * list changes later.
     */
    final int principleId;

    RetryProductsDialogListener(AssignProductsActivity activity, int principleId) {
        this.activity = activity;
        this.principleId = principleId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.showProgress();
        activity.includeProgres .setVisibility(View.VISIBLE);
        // loadProducts also replaces the presenter's stored principal with this id before the
        // request is sent.
        activity.presenter.loadProducts(activity, principleId);
    }

}
