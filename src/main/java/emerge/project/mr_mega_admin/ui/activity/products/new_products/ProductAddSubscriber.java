package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.Product;

/**
 * Reports product creation. The response is stored on the repository and is judged only on
 * completion.
 */
class ProductAddSubscriber implements d.a.j<Product> {
    // Called when the subscription starts.
    @Override
    public void a(d.a.b.b_2 disposable) {
    }

    final NewProductsRepositoryImpl repository;
    final NewProductsRepository.ProductAddListener listener;
    final Product product;

    ProductAddSubscriber(NewProductsRepositoryImpl repository, NewProductsRepository.ProductAddListener listener, Product product) {
        this.repository = repository;
        this.listener = listener;
        this.product = product;
    }

    // Called with each emitted result.
    @Override
    public void a(Product productResponse) {
        repository.product = productResponse;

    }

    // Called when the request fails.
    @Override
    public void a(Throwable e) {
        listener.onProductAddError("Something went wrong, Please try again ", product);

    }

    // Called when the request completes.
    @Override
    public void a() {
        // A response without a code counts as a failure even when the request itself did not fail.
        // The submitted product, not the response, is passed back.
        if (repository.product.getCode() == null) {
            listener.onProductAddError("Something went wrong, Please try again ", product);
        } else {
            listener.onProductAdded();
        }


    }
}
