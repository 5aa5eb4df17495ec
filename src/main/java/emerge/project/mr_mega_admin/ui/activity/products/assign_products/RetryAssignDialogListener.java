/*
 * Dialog button handler that repeats a failed assignment. It shows progress, then sends the rep
 * and product list it was built with back to the presenter.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

class RetryAssignDialogListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;
    final int repId;
    /**
     * Raw list kept by reference, so changes the caller makes before the click reach the presenter
     * unchanged.
     */
    final ArrayList products;

    RetryAssignDialogListener(AssignProductsActivity activity, int repId, ArrayList products) {
        this.activity = activity;
        this.repId = repId;
        this.products = products;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Progress goes up first, because the outcome arrives later on the main thread through the
        // view callbacks.
        activity.showProgress();
        activity.includeProgres .setVisibility(View.VISIBLE);
        activity.presenter.assignProducts( activity,repId, products);
    }

}
