/*
 * Click handler created by the assign-products view binding. It holds the two references it is
 * given and no other state.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards clicks on the bound view to onTryAgian.
class TryAgainClickListener extends DebouncingOnClickListener {
    final AssignProductsActivity_ViewBinding binding;
    final AssignProductsActivity activity;

    TryAgainClickListener(AssignProductsActivity_ViewBinding assignProductsActivity_ViewBinding, AssignProductsActivity assignProductsActivity) {
        binding = assignProductsActivity_ViewBinding;
        activity = assignProductsActivity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class drops taps that arrive before the previous one is handled, so
        // a quick double tap triggers one retry.
        activity.onTryAgian(view);
    }
}
