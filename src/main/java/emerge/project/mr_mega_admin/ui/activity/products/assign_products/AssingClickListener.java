/*
 * Click listener for the relativelayout_assing view. The debouncing base class drops rapid repeat
 * clicks, then doClick hands the clicked view to the activity's onClickAssing handler.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssingClickListener extends DebouncingOnClickListener {

    final AssignProductsActivity_ViewBinding binding;
    final AssignProductsActivity activity;

    AssingClickListener(AssignProductsActivity_ViewBinding assignProductsActivity_ViewBinding, AssignProductsActivity assignProductsActivity) {
        this.binding = assignProductsActivity_ViewBinding;
        this.activity = assignProductsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickAssing(view);
    }
}
