/*
 * Collects one rep's assigned products from the request and reports exactly once. On completion it
 * chooses between empty and loaded. On error it sends a fixed message with the rep id, and RxJava
 * does not call onComplete after onError.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import app.model.Product;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

// Receives the products assigned to one rep; the listener hears on completion.
class AssignedProductsObserver implements Observer<ArrayList<Product>> {

    final AssignProductsRepository.AssignedProductsLoadListener listener;
    final int repId;
    /**
     * Starts empty, so a request that completes without any item is reported as no assigned
     * products.
     */
    ArrayList<Product> products = new ArrayList<>();

    AssignedProductsObserver(AssignProductsRepository.AssignedProductsLoadListener listener, int repId) {
        this.listener = listener;
        this.repId = repId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<Product> response) {
        // Each item replaces the one before; only the final list is reported.
        products = response;
    }

    @Override
    public void onError(Throwable e) {
        listener.onAssignedProductsError("Something went wrong, Please try again", repId);
    }

    @Override
    public void onComplete() {
        if (products.isEmpty()) {
            listener.onNoAssignedProducts();
        } else {
            listener.onAssignedProductsLoaded(products);
        }
    }
}
