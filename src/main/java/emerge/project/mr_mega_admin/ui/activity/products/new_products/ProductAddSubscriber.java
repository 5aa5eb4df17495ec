package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.Product;

/**
 * Reports product creation. The response is judged only on completion.
 */
class ProductAddSubscriber implements io.reactivex.Observer<Product> {
    // Called when the subscription starts.
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    final NewProductsRepository.ProductAddListener listener;
    final Product product;
    Product received = new Product();

    ProductAddSubscriber(NewProductsRepository.ProductAddListener listener, Product product) {
        this.listener = listener;
        this.product = product;
    }

    // Called with each emitted result.
    @Override
    public void onNext(Product productResponse) {
        received = productResponse;

    }

    // Called when the request fails.
    @Override
    public void onError(Throwable e) {
        listener.onProductAddError("Something went wrong, Please try again ", product);

    }

    // Called when the request completes.
    @Override
    public void onComplete() {
        // A response without a code counts as a failure even when the request itself did not fail.
        // The submitted product, not the response, is passed back.
        if (received.getCode() == null) {
            listener.onProductAddError("Something went wrong, Please try again ", product);
        } else {
            listener.onProductAdded();
        }


    }
}
