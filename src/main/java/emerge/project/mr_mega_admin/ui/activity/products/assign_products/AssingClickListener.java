package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.view.View;

class AssingClickListener extends butterknife.a.b_2 {

    final AssignProductsActivity_ViewBinding binding;
    final AssignProductsActivity activity;

    AssingClickListener(AssignProductsActivity_ViewBinding assignProductsActivity_ViewBinding, AssignProductsActivity assignProductsActivity) {
        this.binding = assignProductsActivity_ViewBinding;
        this.activity = assignProductsActivity;
    }

    /**
     * Forwards each click on the assing layout to onClickAssing, passing the clicked view
     * unchanged.
     */
    @Override
    public void a(View view) {
        this.activity.onClickAssing(view);
    }
}
