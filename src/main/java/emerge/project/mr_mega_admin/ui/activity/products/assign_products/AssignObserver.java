/*
 * Collects the Boolean answer to saving a rep's product assignment. It reports to the
 * AssignListener of AssignProductsRepository only when the stream ends, or when it fails.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import app.model.Product;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

// Receives the answer to saving an assignment; only true counts as saved.
class AssignObserver implements Observer<Boolean> {

    final AssignProductsRepository.AssignListener listener;
    final int repId;
    final ArrayList<Product> products;
    /**
     * Starts false, so a stream that completes without onNext reports an error. If several values
     * arrive, the last one wins.
     */
    Boolean assigned = false;

    AssignObserver(AssignProductsRepository.AssignListener listener, int repId, ArrayList<Product> products) {
        this.listener = listener;
        this.repId = repId;
        this.products = products;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean response) {
        assigned = response;
    }

    @Override
    public void onError(Throwable e) {
        // repId and products go back with the error so that a retry can resend the same
        // assignment.
        listener.onAssignError("Something went wrong, Please try again", repId, products);
    }

    @Override
    public void onComplete() {
        if (assigned) {
            listener.onProductsAssigned();
        } else {
            listener.onAssignError("Something went wrong, Please try again", repId, products);
        }
    }
}
