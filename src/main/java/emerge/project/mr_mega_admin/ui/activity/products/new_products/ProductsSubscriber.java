package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.Product;

import java.util.ArrayList;

/**
 * Receives the product list. Each emission replaces repository.products, and the listener is told
 * only on completion.
 */
class ProductsSubscriber implements io.reactivex.Observer<ArrayList<Product>> {
    // Called when the subscription starts.
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    final NewProductsRepositoryImpl repository;
    final NewProductsRepository.ProductsLoadListener listener;
    final ArrayList products;
    ArrayList<Product> received = new ArrayList<>();

    ProductsSubscriber(NewProductsRepositoryImpl repository, NewProductsRepository.ProductsLoadListener listener, ArrayList products) {
        this.repository = repository;
        this.listener = listener;
        this.products = products;
    }

    // Called with each emitted result.
    @Override
    public void onNext(ArrayList<Product> productsResponse) {
        repository.products = productsResponse;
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
            // Copies with the flag false go into the list passed in. The listener is given
            // the list as received.
            for (Product item : received) {
                products.add(new Product(item.getId(), item.getName(), item.getCode(), item.getImageUrl(), false));
            }
            listener.onProductsLoaded(received);
        }
    }
}
