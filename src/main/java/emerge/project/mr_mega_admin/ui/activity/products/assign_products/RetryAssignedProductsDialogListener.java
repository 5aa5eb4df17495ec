package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;
import android.view.View;

class RetryAssignedProductsDialogListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;
    /**
     * Fixed when the dialog is built, so the submit targets that position even if the list changes
     * later.
     */
    final int position;

    RetryAssignedProductsDialogListener(AssignProductsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.showProgress();
        activity.includeProgres .setVisibility(View.VISIBLE);
        activity.presenter.loadAssignedProducts(activity, position);
    }

}
