/*
 * Builds specialization lists from an RxJava stream. onNext stores the response in the shared
 * specializations field; onComplete reads it back and, if it is empty, calls onShowDialog, else
 * copies each specialization's id and name with a false flag into specialtyList and its name into
 * idList, then passes both lists to onLocationsLoaded. Stream errors send a generic retry message
 * to onShowError.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Specialization;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

class SpecializationListObserver implements Observer<ArrayList<Specialization>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.DoctorDialogCallback callback;
    /**
     * Both lists come from the caller and are only appended to, so they need to be empty
     * beforehand to avoid repeated entries.
     */
    private final ArrayList specialtyList;
    private final ArrayList idList;

    SpecializationListObserver(DoctorsInteractorImpl state, DoctorsContractView.DoctorDialogCallback callback, ArrayList specialtyList, ArrayList idList) {
        this.state = state;
        this.callback = callback;
        this.specialtyList = specialtyList;
        this.idList = idList;
    }

    @Override
    public void onComplete() {
        if (state.specializations.isEmpty())
            callback.onShowDialog();
        else {
            for (Specialization specialization : state.specializations) {
                specialtyList.add(new Specialization(specialization.getId(),specialization.getName(),false));
                idList.add(specialization.getName());
            }
            callback.onLocationsLoaded(specialtyList, idList);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable t) {
        callback.onShowError("Something went wrong, Please try again");
    }

    @Override
    public void onNext(ArrayList<Specialization> response) {
        state.specializations = response;
    }
}
