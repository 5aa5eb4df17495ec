package emerge.project.mr_mega_admin.ui.activity.doctors;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

/**
 * Reports the result of assigning locations and specializations to a doctor, and hands back the doctor id and
 * both lists on failure.
 */
class BooleanResultObserver implements Observer<Boolean> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.LoadResultCallback callback;
    private final int doctorId;
    private final ArrayList locations;
    private final ArrayList specializations;

    BooleanResultObserver(DoctorsInteractorImpl state, DoctorsContractView.LoadResultCallback callback, int doctorId, ArrayList locations, ArrayList specializations) {
        this.state = state;
        this.callback = callback;
        this.doctorId = doctorId;
        this.locations = locations;
        this.specializations = specializations;
    }

    @Override
    public void onComplete() {
        // Uses the value stored by onNext(Boolean). A false value, like an error, sends the generic
        // message with the doctor id and both lists.
        if (state.success) {
            callback.onEmpty();
        } else {
            callback.onDataLoaded("Something went wrong, Please try again", doctorId, locations, specializations);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable t) {
        callback.onDataLoaded("Something went wrong, Please try again", doctorId, locations, specializations);
    }

    @Override
    public void onNext(Boolean response) {
        state.success = response;
    }
}
