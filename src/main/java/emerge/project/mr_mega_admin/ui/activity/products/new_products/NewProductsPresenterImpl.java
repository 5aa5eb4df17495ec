/*
 * Passes calls between the screen and the repository with no logic of its own. Each
 * NewProductsPresenter call goes to the matching repository method, with this object as the
 * listener. Each repository callback calls exactly one NewProductsView method and passes its
 * arguments through unchanged. Because it implements all five listener interfaces, one instance
 * receives every result. These callbacks arrive on the main thread after a request, or
 * synchronously on the calling thread when the repository answers before sending anything.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.content.Context;

import app.model.CheckableItem;
import app.model.Product;

import java.util.ArrayList;

public class NewProductsPresenterImpl implements
        NewProductsPresenter,
        NewProductsRepository.PrinciplesLoadListener,
        NewProductsRepository.PrincipleAddListener,
        NewProductsRepository.ProductAddListener,
        NewProductsRepository.PrincipalSelectListener,
        NewProductsRepository.ProductsLoadListener {

    /**
     * The screen that all results are sent to, held for the presenter's whole lifetime.
     */
    private NewProductsView view;
    NewProductsRepository repository;

    public NewProductsPresenterImpl(NewProductsView view) {
        this.view = view;
        // Each presenter builds its own repository.
        repository = new NewProductsRepositoryImpl();
    }


    @Override
    public void onPrinciplesNoInternet() {
        view.showNoInternetPrinciples();

    }

    @Override
    public void onNoPrinciples() {
        view.showNoPrinciples();

    }

    @Override
    public void onPrinciplesLoaded(ArrayList<CheckableItem> alCheckableItems) {
        // The list is passed on as it is. When the activity receives it, the activity resets its
        // selected principal and then asks for products.
        view.showPrinciples(alCheckableItems);

    }

    @Override
    public void onNoProducts() {
        view.showNoProducts();

    }

    @Override
    public void onProductsLoaded(ArrayList<Product> products) {
        view.showProducts(products);

    }

    @Override
    public void onProductsError(String errorMessage) {
        view.showProductsError(errorMessage);

    }

    @Override
    public void onProductsNoInternet() {
        view.showNoInternetProducts();

    }

    @Override
    public void loadPrinciples(Context context) {
        // The repository checks connectivity and input before it sends anything. An offline or
        // validation result can therefore arrive before this call returns.
        repository.loadPrinciples(context, this);

    }

    @Override
    public void loadProducts(Context context) {
        repository.loadProducts(context, this);

    }

    @Override
    public void addProduct(Context context, Product product) {
        // The product comes back unchanged in onProductAddError, so the screen can offer to retry
        // with the same data.
        repository.addProduct(context, product, this);

    }

    @Override
    public void addPrinciple(Context context, String principleName) {
        repository.addPrinciple(context, principleName, this);

    }

    @Override
    public void onPrinciplesError(String errorMessage) {
        view.showPrinciplesError(errorMessage);

    }

    @Override
    public void onPrincipleAddError(String errorMessage, String name) {
        view.showPrincipleAddError(errorMessage, name);

    }

    @Override
    public void selectPrincipal(int principalId) {
        // Answered synchronously: the repository echoes the id straight back to
        // onPrincipalSelected.
        repository.selectPrincipal(principalId, this);

    }

    @Override
    public void onPrincipleValidationError(String errorMessage) {
        view.showPrincipleValidationError(errorMessage);

    }

    @Override
    public void onPrincipleAdded() {
        view.showPrincipleCreated();

    }

    @Override
    public void onPrincipalSelected(int selectedPrincipalId) {
        view.setSelectedPrincipal(selectedPrincipalId);

    }

    @Override
    public void onProductValidationError(String errorMessage) {
        view.showProductValidationError(errorMessage);

    }

    @Override
    public void onPrincipleAddNoInternet() {
        view.showNoInternetPrincipleAdd();

    }

    @Override
    public void onProductAdded() {
        view.showProductCreated();

    }

    @Override
    public void onProductAddError(String errorMessage, Product product) {
        // The product is handed back so the screen's retry can resend it.
        view.showProductAddError(errorMessage, product);

    }

    @Override
    public void onProductAddNoInternet() {
        view.showNoInternetProductAdd();

    }

}
