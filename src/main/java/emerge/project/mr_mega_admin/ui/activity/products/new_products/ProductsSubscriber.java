package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.Product;

import java.util.ArrayList;

/**
 * Receives the product list. Each emission replaces repository.products, and the listener is told
 * only on completion.
 */
class ProductsSubscriber implements d.a.j<ArrayList<Product>> {
    // Called when the subscription starts.
    @Override
    public void a(d.a.b.b_2 disposable) {
    }

    final NewProductsRepositoryImpl repository;
    final NewProductsRepository.ProductsLoadListener listener;
    final ArrayList products;

    ProductsSubscriber(NewProductsRepositoryImpl repository, NewProductsRepository.ProductsLoadListener listener, ArrayList products) {
        this.repository = repository;
        this.listener = listener;
        this.products = products;
    }

    // Called with each emitted result.
    @Override
    public void a(ArrayList<Product> productsResponse) {
        repository.products = productsResponse;
    }

    // Called when the request fails.
    @Override
    public void a(Throwable e) {
        listener.onProductsError("Something went wrong, Please try again");
    }

    // Called when the request completes.
    @Override
    public void a() {
        // An empty list is reported as "no products" rather than as a loaded empty list.
        if (repository.products.isEmpty()) {
            listener.onNoProducts();
        } else {
            // Copies with the flag false go into the list passed in. The listener is given
            // repository.products as received.
            for (Product item : repository.products) {
                products.add(new Product(item.getId(), item.getName(), item.getCode(), item.getImageUrl(), false));
            }
            listener.onProductsLoaded(repository.products);
        }
    }
}
