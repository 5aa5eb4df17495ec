package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import app.model.Product;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

// Receives every product and keeps those of one principal; the listener hears on completion.
class PrincipleProductsObserver implements Observer<ArrayList<Product>> {

    final AssignProductsRepository.ProductsLoadListener listener;
    final int principleId;
    ArrayList<Product> products = new ArrayList<>();

    PrincipleProductsObserver(AssignProductsRepository.ProductsLoadListener listener, int principleId) {
        this.listener = listener;
        this.principleId = principleId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<Product> response) {
        for (Product product : response) {
            if (product.getPrincipleId() == principleId) {
                products.add(product);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.onProductsError("Something went wrong, Please try again", principleId);
    }

    @Override
    public void onComplete() {
        if (products.isEmpty()) {
            listener.onNoProducts();
        } else {
            listener.onProductsLoaded(products);
        }
    }
}
