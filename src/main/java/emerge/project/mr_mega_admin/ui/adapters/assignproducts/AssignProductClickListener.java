/*
 * Passes a tapped product to the assign-products view together with the adapter's checked value.
 * That value is read when the click happens, not when the listener is made.
 */
package emerge.project.mr_mega_admin.ui.adapters.assignproducts;

import android.view.View;

import app.model.Product;

class AssignProductClickListener implements View.OnClickListener {

    final AssignProductsAdapter adapter;
    final Product product;

    AssignProductClickListener(AssignProductsAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        adapter.view.setItemChecked(product, adapter.checked);
    }
}
