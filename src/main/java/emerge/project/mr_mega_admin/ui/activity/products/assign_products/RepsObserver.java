/*
 * Collects the reps list from the request and reports exactly once: empty or loaded on completion,
 * or a fixed message on error. RxJava does not call onComplete after onError.
 */
package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import app.model.Principle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

// Receives the reps list; the listener hears on completion.
class RepsObserver implements Observer<ArrayList<Principle>> {

    final AssignProductsRepository.RepsLoadListener listener;
    /**
     * Starts empty, so a request that completes with no item reports no reps.
     */
    ArrayList<Principle> reps = new ArrayList<>();

    RepsObserver(AssignProductsRepository.RepsLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<Principle> response) {
        // Each item replaces the one before; only the final list reaches the listener.
        reps = response;
    }

    @Override
    public void onError(Throwable e) {
        listener.onRepsError("Something went wrong, Please try again");
    }

    @Override
    public void onComplete() {
        if (reps.isEmpty()) {
            listener.onNoReps();
        } else {
            listener.onRepsLoaded(reps);
        }
    }
}
