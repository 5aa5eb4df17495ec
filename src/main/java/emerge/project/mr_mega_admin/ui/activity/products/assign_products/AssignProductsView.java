/*
 * Declares the display calls for a screen that assigns products to reps. It covers the lists of
 * principles, products and reps, the chosen and assigned product lists, and the empty, no-internet
 * and error states of each load. The products, assigned-products and assign error calls carry the
 * principle or rep id along with the message.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import java.util.ArrayList;

import app.model.CheckableItem;
import app.model.Principle;
import app.model.Product;

public interface AssignProductsView {

    // ======== List operations ========
    void showNoPrinciples();
    /**
     * Principles arrive as CheckableItem entries, while reps are passed as Principle objects.
     */
    void showPrinciples(ArrayList<CheckableItem> principles);
    void selectPrincipal(CheckableItem principle);
    void showValidationError(String errorMessage);
    void showNoProducts();
    void setItemChecked(Product product, boolean isChecked);
    void showProducts(ArrayList<Product> products);

    // ======== States / loading ========
    void showNoReps();
    void showNoAssignedProducts();
    void showNoInternetProducts();
    void showNoInternetPrinciples();
    void showNoInternetReps();
    void showProductsAssigned();

    // ======== Load errors ========
    void showRepsError(String errorMessage);
    void showPrinciplesError(String errorMessage);

    // ======== Reps ========
    void showReps(ArrayList<Principle> reps, ArrayList<String> names);
    void selectRep(Principle rep);
    void showRepSelection(ArrayList<Principle> reps);

    // ======== Assigned / chosen products ========
    void showAssignedProducts(ArrayList<Product> products);
    void refreshChosenProducts(ArrayList<Product> products);
    void showChosenProducts(ArrayList<Product> products);

    // ======== Rep list ========
    void showRepList(ArrayList<Principle> reps);

    // ======== Dialogs ========
    void showNoInternetAssignedProducts();
    void showNoInternetAssign();

    // ======== Status / result ========
    void showProductsError(String errorMessage, int principleId);
    /**
     * Takes the error text and the id of the rep whose products failed to load, passed through as is.
     */
    void showAssignedProductsError(String errorMessage, int repId);
    /**
     * Besides the message and rep id, this call receives the product list that the assign call
     * failed for.
     */
    void showAssignError(String errorMessage, int repId, ArrayList<Product> products);

}
