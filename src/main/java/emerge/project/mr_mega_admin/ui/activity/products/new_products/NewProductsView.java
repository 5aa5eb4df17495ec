/*
 * Lists everything the new-products screen must be able to show for each request outcome.
 * NewProductsPresenterImpl calls these methods, one for each repository callback, and
 * NewProductsActivity implements them.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.CheckableItem;
import app.model.Product;

import java.util.ArrayList;

public interface NewProductsView {

    void showPrinciples(ArrayList<CheckableItem> alCheckableItems);

    void showPrinciplesError(String errorMessage);

    void showNoInternetPrinciples();

    void showNoPrinciples();

    void showPrincipleCreated();

    void showPrincipleValidationError(String errorMassage);

    /**
     * Records the principal id that the next product add will carry; 0 means no principal is
     * selected.
     */
    void setSelectedPrincipal(int selectedPrincipalId);

    void showNoInternetPrincipleAdd();

    void showPrincipleAddError(String errorMessage, String name);

    void showProductValidationError(String errorMessage);

    void showProducts(ArrayList<Product> products);

    void showProductsError(String errorMessage);

    void showNoInternetProducts();

    void showNoProducts();

    void showNoInternetProductAdd();

    void showProductAddError(String errorMessage, Product product);

    void showProductCreated();
}
