/*
 * Holds a reference to the activity, but onClick ignores both the dialog and the pressed-button
 * argument, so a press triggers no app action of its own.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;

// Dialog button listener that intentionally does nothing.
class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;

    NoOpDialogClickListener(AssignProductsActivity assignProductsActivity) {
        this.activity = assignProductsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
