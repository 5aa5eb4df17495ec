/*
 * Click handler created by the assign-products view binding. It holds the two references it is
 * given and no other state.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards clicks on the bound view to onClickSliderMenue.
class SliderMenuClickListener extends DebouncingOnClickListener {
    final AssignProductsActivity_ViewBinding binding;
    final AssignProductsActivity activity;

    SliderMenuClickListener(AssignProductsActivity_ViewBinding assignProductsActivity_ViewBinding, AssignProductsActivity assignProductsActivity) {
        binding = assignProductsActivity_ViewBinding;
        activity = assignProductsActivity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class drops taps that arrive before the previous one is handled, so
        // fast repeated taps reach the activity once.
        activity.onClickSliderMenue(view);
    }
}
