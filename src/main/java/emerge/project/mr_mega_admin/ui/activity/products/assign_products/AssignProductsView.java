package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import java.util.ArrayList;

import app.model.CheckableItem;
import app.model.Principle;
import app.model.Product;

/**
 * Screen updates the presenter calls for assigning products. Every list parameter is a concrete
 * ArrayList, so callers must build that type rather than any List.
 */
public interface AssignProductsView {

    // ======== List operations ========
    void refreshList();
    void showProductList(ArrayList<CheckableItem> items);
    void showItem(CheckableItem item);
    void filterList(String query);
    void clearSelection();
    void setItemChecked(Product product, boolean isChecked);
    void setSelectedItems(ArrayList<Product> items);

    // ======== States / loading ========
    void showEmptyState();
    void hideProgress();
    void showLoading();
    void showError();
    void showRetry();
    void showSuccess();

    // ======== Messages / toast ========
    void showMessage(String message);
    void showToast(String message);

    // ======== Assigned items ========
    void showAssignedItems(ArrayList<Principle> principles, ArrayList<String> items);
    void showAssignment(Principle principle);
    void showAssignedList(ArrayList<Principle> principles);

    // ======== Saved / removed / checked ========
    void showSavedItems(ArrayList<Product> items);
    void showRemovedItems(ArrayList<Product> items);
    void showCheckedItems(ArrayList<Product> items);

    // ======== Unassigned ========
    void showUnassignedList(ArrayList<Principle> principles);

    // ======== Dialogs ========
    void showConfirmDialog();
    void showExitDialog();

    // ======== Status / result ========
    void showStatus(String status, int code);
    /**
     * Takes the same status text and int code as showStatus; the code is passed through as is.
     */
    void updateStatus(String status, int code);
    void showResult(String message, int code, ArrayList<Product> items);

}
