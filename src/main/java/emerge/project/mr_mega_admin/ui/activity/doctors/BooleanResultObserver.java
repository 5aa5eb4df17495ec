package emerge.project.mr_mega_admin.ui.activity.doctors;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

/**
 * Reports a boolean result for one list position, and hands back position and lists on failure.
 */
class BooleanResultObserver implements Observer<Boolean> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.LoadResultCallback callback;
    private final int position;
    private final ArrayList doctorList;
    private final ArrayList idList;

    BooleanResultObserver(DoctorsInteractorImpl state, DoctorsContractView.LoadResultCallback callback, int position, ArrayList doctorList, ArrayList idList) {
        this.state = state;
        this.callback = callback;
        this.position = position;
        this.doctorList = doctorList;
        this.idList = idList;
    }

    @Override
    public void onComplete() {
        // Uses the value stored by onNext(Boolean). A false value, like an error, sends the generic
        // message with the position and both lists.
        if (state.success) {
            callback.onEmpty();
        } else {
            callback.onDataLoaded("Something went wrong, Please try again", position, doctorList, idList);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable t) {
        callback.onDataLoaded("Something went wrong, Please try again", position, doctorList, idList);
    }

    @Override
    public void onNext(Boolean response) {
        state.success = response;
    }
}
