/*
 * Defines the three back-end requests behind the assign-products screen. It also defines one
 * listener type per request, each with four outcomes: success, nothing found, error and no
 * connection.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.Context;

import app.model.Principle;
import app.model.Product;

import java.util.ArrayList;

// Data access for the assign-products screen; every outcome arrives through the listener passed in.
public interface AssignProductsRepository {

    interface RepsLoadListener {
        void onRepsLoaded(ArrayList<Principle> reps);

        void onNoReps();

        void onRepsError(String errorMessage);

        void onRepsNoInternet();
    }

    interface AssignedProductsLoadListener {
        void onAssignedProductsLoaded(ArrayList<Product> products);

        void onNoAssignedProducts();

        /**
         * The error carries the rep id so the caller can repeat the same request.
         */
        void onAssignedProductsError(String errorMessage, int repId);

        void onAssignedProductsNoInternet();
    }

    interface AssignListener {
        /**
         * Reported before any request is made, when the input cannot be sent.
         */
        void onAssignValidationError(String errorMessage);

        void onProductsAssigned();

        /**
         * The error carries the rep id and the product list, so a retry can send them again
         * unchanged.
         */
        void onAssignError(String errorMessage, int repId, ArrayList<Product> products);

        void onAssignNoInternet();
    }

    void loadReps(Context context, RepsLoadListener listener);

    void loadAssignedProducts(Context context, int repId, AssignedProductsLoadListener listener);

    void assignProducts(Context context, int repId, ArrayList<Product> products, AssignListener listener);
}
