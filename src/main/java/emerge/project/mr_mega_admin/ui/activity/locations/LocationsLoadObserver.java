/*
 * Receives locations from an RxJava stream and stores them on the shared LocationInteractorImpl.
 * On completion, it publishes the locations to the sync callback in four forms: a field-by-field
 * copy of each location, a list of location names, a list of creators as Principle objects with
 * one per creator id, and those creators' names. An empty result calls onSyncStarted. A stream
 * error reports a generic message.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import app.model.Location;
import app.model.Principle;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class LocationsLoadObserver implements Observer<ArrayList<Location>> {

    final LocationInteractorImpl presenter;
    final LocationCallbacks.LocationSyncCallback callback;
    final ArrayList locationsCopy;
    final ArrayList locationIds;
    final ArrayList selections;
    final ArrayList selectionNames;

    LocationsLoadObserver(LocationInteractorImpl presenter, LocationCallbacks.LocationSyncCallback callback, ArrayList locationsCopy, ArrayList locationIds, ArrayList selections, ArrayList selectionNames) {
        this.presenter = presenter;
        this.callback = callback;
        this.locationsCopy = locationsCopy;
        this.locationIds = locationIds;
        this.selections = selections;
        this.selectionNames = selectionNames;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ArrayList<Location> locationsList) {
        // onComplete reads presenter.locations, so it uses the list from the last onNext.
        presenter.locations = locationsList;
    }

    @Override
    public void onError(Throwable e) {
        callback.onSyncError("Something went wrong, Please try again");
    }

    @Override
    public void onComplete() {

        if (presenter.locations.isEmpty()) {
            callback.onSyncStarted();
        } else {
            for (Location location : presenter.locations){
                // Builds a new Location from every getter, so the callback receives separate
                // objects rather than the ones held in presenter.locations.
                locationsCopy.add(new Location(location.getId(), location.getName(), location.getAddress(),
                        location.getArea(), location.getTown(), location.getDistrictId(), location.getDistrict(),
                        location.getLatitude(), location.getLongitude(), location.getCreatedById(), location.getCreatedByName(),
                        location.getLocationTypeId(), location.getLocationType()));
            }
            // The copy is delivered before the name and creator lists are built.
            callback.onSyncedLocations(locationsCopy);

            for (Location location : presenter.locations){
                // Despite the list's name, it receives each location's name, one per location,
                // including repeats.
                locationIds.add(location.getName());
                boolean isExist = false;
                // Linear search by creator id. Entries already in selections from the caller also
                // count as matches, and each element is cast to Principle.
                if (!selections.isEmpty()) {
                    for (Object loc : selections) {
                        if (((Principle) loc).getId() == location.getCreatedById()) {
                            isExist = true;
                            break;
                        }
                    }

                }  if (!isExist) {
                    // selections and selectionNames grow together, so index i in both refers to
                    // the same creator. For example, creator ids 7, 7, 9 add ids [7,9] and their
                    // two names.
                    selections.add(new Principle(location.getCreatedById(), location.getCreatedByName(), false));
                    selectionNames.add(location.getCreatedByName());
                }
            }
            // The three lists go out in this order: location names, Principle selections, then
            // creator names.
            callback.onSyncedNames(locationIds);
            callback.onSyncedItems(selections);
            callback.onSyncedIds(selectionNames);
        }
    }
}
