/*
 * Drives the assign-products screen. Each request is passed straight to one of two repositories
 * with this object as the listener, and each listener callback becomes exactly one view call. Reps
 * come from the assign repository; principals and the full product list come from the catalogue
 * repository. The only state kept between calls is principleId. It is stored when products are
 * requested, then read when they arrive or fail.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import android.content.Context;

import app.model.CheckableItem;
import app.model.Principle;
import app.model.Product;

import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsRepository;
import emerge.project.mr_mega_admin.ui.activity.products.new_products.NewProductsRepositoryImpl;

import java.util.ArrayList;

// Runs the screen's requests and hands each outcome to the view callback of its type.
public class AssignProductsPresenterImpl implements
        AssignProductsPresenter,
        AssignProductsRepository.RepsLoadListener,
        NewProductsRepository.PrinciplesLoadListener,
        NewProductsRepository.ProductsLoadListener,
        AssignProductsRepository.AssignedProductsLoadListener,
        AssignProductsRepository.AssignListener {

    /**
     * The screen every outcome is sent to; it is set once in the constructor.
     */
    private AssignProductsView view;
    AssignProductsRepository repository;
    // Principals and products come as on the new-products screen; only the chosen principal's products are shown.
    NewProductsRepository catalogRepository;
    int principleId;

    /**
     * Both repositories are created here, so each presenter talks to its own instances.
     */
    public AssignProductsPresenterImpl(AssignProductsView view) {
        this.view = view;
        repository = new AssignProductsRepositoryImpl();
        catalogRepository = new NewProductsRepositoryImpl();
    }

    @Override
    public void selectRepByName(ArrayList<Principle> reps, String name) {
        // Picks the first rep whose name equals the trimmed input, ignoring case. For example,
        // input " ann " against reps Ann and ANN picks Ann. The name must not be null, because
        // trim is called on it.
        Principle selected = null;
        for (Principle rep : reps) {
            if (selected == null && rep.getName().equalsIgnoreCase(name.trim())) {
                selected = rep;
            }
        }
        // When nothing matches, no rep's enabled flag is changed and only the error is shown.
        if (selected == null) {
            view.showValidationError("Please select a valid Rep");
        } else {
            for (Principle rep : reps) {
                // The comparison is by identity, so exactly one object ends up enabled even when
                // another rep has the same name.
                rep.setEnabled(rep == selected);
            }
            // The list is redrawn with the new flags before the selection itself is reported.
            view.showRepSelection(reps);
            view.selectRep(selected);
        }
    }

    @Override
    public void loadReps(Context context) {
        repository.loadReps(context, this);
    }

    @Override
    public void loadPrinciples(Context context) {
        catalogRepository.loadPrinciples(context, this);
    }

    @Override
    public void loadProducts(Context context, int principleId) {
        // The id is stored before the request so the reply can be filtered by it and a failure can
        // report it. A later call replaces it, and any reply still pending is then filtered by the
        // newer id.
        this.principleId = principleId;
        catalogRepository.loadProducts(context, this);
    }

    @Override
    public void loadAssignedProducts(Context context, int repId) {
        repository.loadAssignedProducts(context, repId, this);
    }

    @Override
    public void assignProducts(Context context, int repId, ArrayList<Product> products) {
        repository.assignProducts(context, repId, products, this);
    }

    @Override
    public void onRepsLoaded(ArrayList<Principle> reps) {
        // names is filled in the same order as reps, so position i holds the name of reps.get(i).
        ArrayList<String> names = new ArrayList<>();
        for (Principle rep : reps) {
            names.add(rep.getName());
        }
        view.showReps(reps, names);
        view.showRepList(reps);
    }

    @Override
    public void onNoReps() {
        view.showNoReps();
    }

    @Override
    public void onRepsError(String errorMessage) {
        view.showRepsError(errorMessage);
    }

    @Override
    public void onRepsNoInternet() {
        view.showNoInternetReps();
    }

    @Override
    public void onPrinciplesLoaded(ArrayList<CheckableItem> principles) {
        view.showPrinciples(principles);
    }

    @Override
    public void onNoPrinciples() {
        view.showNoPrinciples();
    }

    @Override
    public void onPrinciplesError(String errorMessage) {
        view.showPrinciplesError(errorMessage);
    }

    @Override
    public void onPrinciplesNoInternet() {
        view.showNoInternetPrinciples();
    }

    @Override
    public void onProductsLoaded(ArrayList<Product> products) {
        // The catalogue returns every product, so only the stored principal's products are kept.
        // For example, with principleId 3 and products of principals 3, 5 and 3, two are kept.
        ArrayList<Product> principleProducts = new ArrayList<>();
        for (Product product : products) {
            if (product.getPrincipleId() == principleId) {
                principleProducts.add(product);
            }
        }
        // When no product matches, the result is the same showNoProducts as an empty reply.
        if (principleProducts.isEmpty()) {
            view.showNoProducts();
        } else {
            view.showProducts(principleProducts);
        }
    }

    @Override
    public void onNoProducts() {
        view.showNoProducts();
    }

    @Override
    public void onProductsError(String errorMessage) {
        // Passes the stored id so a retry asks for the same principal.
        view.showProductsError(errorMessage, principleId);
    }

    @Override
    public void onProductsNoInternet() {
        view.showNoInternetProducts();
    }

    @Override
    public void onAssignedProductsLoaded(ArrayList<Product> products) {
        view.showAssignedProducts(products);
    }

    @Override
    public void onNoAssignedProducts() {
        view.showNoAssignedProducts();
    }

    @Override
    public void onAssignedProductsError(String errorMessage, int repId) {
        // repId is passed through unchanged so the retry dialog can reload that rep.
        view.showAssignedProductsError(errorMessage, repId);
    }

    @Override
    public void onAssignedProductsNoInternet() {
        view.showNoInternetAssignedProducts();
    }

    @Override
    public void onAssignValidationError(String errorMessage) {
        view.showValidationError(errorMessage);
    }

    @Override
    public void onProductsAssigned() {
        view.showProductsAssigned();
    }

    @Override
    public void onAssignError(String errorMessage, int repId, ArrayList<Product> products) {
        // The rep and list go back to the view so the same assignment can be offered again.
        view.showAssignError(errorMessage, repId, products);
    }

    @Override
    public void onAssignNoInternet() {
        view.showNoInternetAssign();
    }
}
