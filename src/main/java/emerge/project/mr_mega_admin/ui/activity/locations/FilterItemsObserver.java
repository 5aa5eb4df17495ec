/*
 * Collects a list of named items from an RxJava stream and stores it on the shared
 * LocationInteractorImpl. When the stream completes, it builds a list with the selected item
 * first, followed by every other received item, and passes that list to the detail callback. An
 * empty result calls onDetailsFinished instead. A stream error returns a message along with the
 * selected id and name.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import app.model.NamedItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class FilterItemsObserver implements Observer<ArrayList<NamedItem>> {

    final LocationInteractorImpl presenter;
    final LocationCallbacks.LocationDetailCallback callback;
    final int selectedId;
    final String selectedName;
    final ArrayList items;

    FilterItemsObserver(LocationInteractorImpl presenter, LocationCallbacks.LocationDetailCallback callback, int selectedId, String selectedName, ArrayList items) {
        this.presenter = presenter;
        this.callback = callback;
        this.selectedId = selectedId;
        this.selectedName = selectedName;
        this.items = items;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ArrayList<NamedItem> namedItems) {
        // onComplete reads presenter.names, so it uses the list from the last onNext.
        this.presenter.names = namedItems;
    }

    @Override
    public void onError(Throwable e) {
        callback.onDetailsLoaded("Something went wrong, Please try again", selectedId, selectedName);
    }

    @Override
    public void onComplete() {

        if (presenter.names.isEmpty()) {
            callback.onDetailsFinished();
        } else {
            // The selected item goes first, and the loop skips entries with the same id so it
            // appears only once. For example, selectedId 3 with names of ids [1,3,5] gives items
            // [3,1,5].
            items.add(new NamedItem(selectedId, selectedName));
            for (NamedItem namedItem : presenter.names) {
                if (namedItem.getId() != selectedId)
                    items.add(new NamedItem(namedItem.getId(), namedItem.getName()));
            }
            callback.onCategoriesLoaded(items);
        }
    }
}
