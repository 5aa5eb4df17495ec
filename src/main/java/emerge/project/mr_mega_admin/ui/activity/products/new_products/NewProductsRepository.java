/*
 * Defines the data operations behind the new-products screen, with one callback interface per
 * operation. Each operation answers through one of its listener's methods, covering no internet,
 * invalid input, empty result, error and success. The callers read the outcome from which method
 * is called, not from a return value.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.Context;

import app.model.CheckableItem;
import app.model.Product;

import java.util.ArrayList;

public interface NewProductsRepository {

    interface PrinciplesLoadListener {
        void onNoPrinciples();

        void onPrinciplesLoaded(ArrayList<CheckableItem> principles);

        void onPrinciplesError(String errorMessage);

        void onPrinciplesNoInternet();
    }

    interface PrincipleAddListener {
        void onPrincipleValidationError(String errorMessage);

        void onPrincipleAdded();

        /**
         * The error carries back the submitted name, so the caller can retry.
         */
        void onPrincipleAddError(String errorMessage, String principleName);

        void onPrincipleAddNoInternet();
    }

    interface ProductsLoadListener {
        void onNoProducts();

        void onProductsLoaded(ArrayList<Product> products);

        void onProductsError(String errorMessage);

        void onProductsNoInternet();
    }

    interface ProductAddListener {
        void onProductValidationError(String errorMessage);

        void onProductAdded();

        /**
         * The error carries back the submitted product, so the caller can retry.
         */
        void onProductAddError(String errorMessage, Product product);

        void onProductAddNoInternet();
    }

    /**
     * The only callback with no failure case.
     */
    interface PrincipalSelectListener {
        void onPrincipalSelected(int selectedPrincipalId);
    }

    void loadPrinciples(Context context, NewProductsRepository.PrinciplesLoadListener listener);

    void loadProducts(Context context, NewProductsRepository.ProductsLoadListener listener);

    void addPrinciple(Context context, String name, PrincipleAddListener listener);

    void addProduct(Context context, Product product, ProductAddListener listener);

    /**
     * Only passes the id back to the listener, with no check or request.
     */
    void selectPrincipal(int id, PrincipalSelectListener listener);
}
