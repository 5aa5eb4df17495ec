package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import app.model.CheckableItem;

import java.util.ArrayList;

/**
 * Receives the principles request. Emissions are only stored on the repository, and the listener
 * is told only on completion.
 */
class PrinciplesSubscriber implements d.a.j<ArrayList<CheckableItem>> {
    // Called when the subscription starts.
    @Override
    public void a(d.a.b.b_2 disposable) {
    }

    final NewProductsRepositoryImpl repository;
    final NewProductsRepository.PrinciplesLoadListener listener;
    final ArrayList principles;

    PrinciplesSubscriber(NewProductsRepositoryImpl repository, NewProductsRepository.PrinciplesLoadListener listener, ArrayList principles) {
        this.repository = repository;
        this.listener = listener;
        this.principles = principles;
    }

    // Called with each emitted result.
    @Override
    public void a(ArrayList<CheckableItem> typesResponse) {
        repository.principles = typesResponse;
    }

    // Called when the request fails.
    @Override
    public void a(Throwable e) {
        listener.onPrinciplesError("Something went wrong, Please try again");
    }

    // Called when the request completes.
    @Override
    public void a() {
        // If nothing was emitted, this reads the list left by an earlier load.
        if (repository.principles.isEmpty()) {
            listener.onNoPrinciples();
        } else {
            // Each item is copied with its flag set to false, so every principle shown starts
            // unchecked.
            for (CheckableItem item : repository.principles) {
                principles.add(new CheckableItem(item.getId(), item.getName(), false));
            }
            listener.onPrinciplesLoaded(principles);
        }
    }
}
