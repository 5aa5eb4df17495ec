package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.CheckableItem;

import java.util.ArrayList;

/**
 * Receives the principles request. The listener is told only on completion.
 */
class PrinciplesSubscriber implements io.reactivex.Observer<ArrayList<CheckableItem>> {
    // Called when the subscription starts.
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    final NewProductsRepository.PrinciplesLoadListener listener;
    final ArrayList principles;
    ArrayList<CheckableItem> received = new ArrayList<>();

    PrinciplesSubscriber(NewProductsRepository.PrinciplesLoadListener listener, ArrayList principles) {
        this.listener = listener;
        this.principles = principles;
    }

    // Called with each emitted result.
    @Override
    public void onNext(ArrayList<CheckableItem> typesResponse) {
        received = typesResponse;
    }

    // Called when the request fails.
    @Override
    public void onError(Throwable e) {
        listener.onPrinciplesError("Something went wrong, Please try again");
    }

    // Called when the request completes.
    @Override
    public void onComplete() {
        if (received.isEmpty()) {
            listener.onNoPrinciples();
        } else {
            // Each item is copied with its flag set to false, so every principle shown starts
            // unchecked.
            for (CheckableItem item : received) {
                principles.add(new CheckableItem(item.getId(), item.getName(), false));
            }
            listener.onPrinciplesLoaded(principles);
        }
    }
}
