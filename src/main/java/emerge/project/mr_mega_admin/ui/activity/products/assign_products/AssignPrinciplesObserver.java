package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

import app.model.CheckableItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

// Receives the principals list; the listener hears on completion.
class AssignPrinciplesObserver implements Observer<ArrayList<CheckableItem>> {

    final AssignProductsRepository.PrinciplesLoadListener listener;
    ArrayList<CheckableItem> principles = new ArrayList<>();

    AssignPrinciplesObserver(AssignProductsRepository.PrinciplesLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArrayList<CheckableItem> response) {
        principles = response;
    }

    @Override
    public void onError(Throwable e) {
        listener.onPrinciplesError("Something went wrong, Please try again");
    }

    @Override
    public void onComplete() {
        if (principles.isEmpty()) {
            listener.onNoPrinciples();
        } else {
            listener.onPrinciplesLoaded(principles);
        }
    }
}
