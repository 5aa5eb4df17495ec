package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;

class AssignedClickListener extends butterknife.a.b_2 {

    final AssignProductsActivity_ViewBinding binding;
    final AssignProductsActivity activity;

    AssignedClickListener(AssignProductsActivity_ViewBinding assignProductsActivity_ViewBinding, AssignProductsActivity assignProductsActivity) {
        this.binding = assignProductsActivity_ViewBinding;
        this.activity = assignProductsActivity;
    }

    /**
     * Forwards each click on the assigned layout to onClickAssigned, passing the clicked view
     * through unchanged.
     */
    @Override
    public void a(View view) {
        this.activity.onClickAssigned(view);
    }
}
