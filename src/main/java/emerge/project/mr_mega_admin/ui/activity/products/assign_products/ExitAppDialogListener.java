/*
 * Dialog click handler that closes the app's stack of screens when its button is pressed.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;

class ExitAppDialogListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;

    ExitAppDialogListener(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity ends this activity and the activities below it in the task that share its
        // affinity.
        activity.finishAffinity();
    }

}
