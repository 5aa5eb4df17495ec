package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.Product;

import java.util.ArrayList;

/**
 * Receives the product list. The listener is told only on completion.
 */
class ProductsSubscriber implements io.reactivex.Observer<ArrayList<Product>> {
    // Called when the subscription starts.
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    final NewProductsRepository.ProductsLoadListener listener;
    ArrayList<Product> received = new ArrayList<>();

    ProductsSubscriber(NewProductsRepository.ProductsLoadListener listener) {
        this.listener = listener;
    }

    // Called with each emitted result.
    @Override
    public void onNext(ArrayList<Product> productsResponse) {
        received = productsResponse;
    }

    // Called when the request fails.
    @Override
    public void onError(Throwable e) {
        listener.onProductsError("Something went wrong, Please try again");
    }

    // Called when the request completes.
    @Override
    public void onComplete() {
        // An empty list is reported as "no products" rather than as a loaded empty list.
        if (received.isEmpty()) {
            listener.onNoProducts();
        } else {
            // The listener is given the list as received.
            listener.onProductsLoaded(received);
        }
    }
}
