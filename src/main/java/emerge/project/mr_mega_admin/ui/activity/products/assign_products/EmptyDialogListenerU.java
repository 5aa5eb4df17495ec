/*
 * Dialog click handler with an empty body, so the button it is attached to runs no code of its
 * own.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.DialogInterface;

class EmptyDialogListenerU implements DialogInterface.OnClickListener {

    final AssignProductsActivity activity;

    EmptyDialogListenerU(AssignProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
