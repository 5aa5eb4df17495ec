/*
 * Click listener for the assigned-products layout. The debouncing base class filters rapid repeat
 * clicks and then calls doClick, which passes the clicked view to the activity's onClickAssigned.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignedClickListener extends DebouncingOnClickListener {

    final AssignProductsActivity_ViewBinding binding;
    final AssignProductsActivity activity;

    AssignedClickListener(AssignProductsActivity_ViewBinding assignProductsActivity_ViewBinding, AssignProductsActivity assignProductsActivity) {
        this.binding = assignProductsActivity_ViewBinding;
        this.activity = assignProductsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickAssigned(view);
    }
}
