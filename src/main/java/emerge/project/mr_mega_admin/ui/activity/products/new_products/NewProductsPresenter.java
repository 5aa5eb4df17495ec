/*
 * Lists the actions the new-products screen can ask for: load principles or products, add either
 * one, and record the selected principal.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.Context;

import app.model.Product;

public interface NewProductsPresenter {
    void loadPrinciples(Context context);

    void addProduct(Context context, Product product);

    void addPrinciple(Context context, String principleName);

    void selectPrincipal(int principalId);

    void loadProducts(Context context);
}
