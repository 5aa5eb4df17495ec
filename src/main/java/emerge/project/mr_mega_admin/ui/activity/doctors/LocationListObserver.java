/*
 * Builds location lists from an RxJava stream. onNext stores the response in the shared locations
 * field; onComplete reads it back and, if it is empty, calls onUserCleared, else copies each
 * location's id, name and address with a false flag into locationList and its name into idList,
 * then passes both lists to onUsersLoaded. Stream errors send a generic retry message to
 * onUserSet.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Location;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

class LocationListObserver implements Observer<ArrayList<Location>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.UserDialogCallback callback;
    /**
     * Both lists come from the caller and are only appended to, so they need to be empty
     * beforehand to avoid repeated entries.
     */
    private final ArrayList locationList;
    private final ArrayList idList;

    LocationListObserver(DoctorsInteractorImpl state, DoctorsContractView.UserDialogCallback callback, ArrayList locationList, ArrayList idList) {
        this.state = state;
        this.callback = callback;
        this.locationList = locationList;
        this.idList = idList;
    }

    @Override
    public void onComplete() {
        if (state.locations.isEmpty())
            callback.onUserCleared();
        else {
            for (Location location : state.locations) {
                locationList.add(new Location(location.getId(),
                        location.getName(),
                        location.getAddress(),
                        false));
                idList.add(location.getName());
            }
            callback.onUsersLoaded(locationList, idList);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable t) {
        callback.onUserSet("Something went wrong, Please try again");
    }

    @Override
    public void onNext(ArrayList<Location> response) {
        state.locations = response;
    }
}
