/*
 * Collects a doctor list from an RxJava stream. onNext stores the response in the shared
 * listedDoctors field and onComplete reads it back: an empty list calls onSpecializationHidden,
 * otherwise each doctor is rebuilt from its id, name, image and its location and specialization
 * lists with a false flag, its name goes into idList, and both lists are passed to
 * onSpecializationsListed.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Doctor;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

class DoctorsListObserver implements Observer<ArrayList<Doctor>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.SpecializationDialogCallback callback;
    /**
     * Both lists come from the caller and are only appended to, so entries from an earlier run
     * stay unless the caller empties them.
     */
    private final ArrayList doctorList;
    private final ArrayList idList;

    DoctorsListObserver(DoctorsInteractorImpl state, DoctorsContractView.SpecializationDialogCallback callback, ArrayList doctorList, ArrayList idList) {
        this.state = state;
        this.callback = callback;
        this.doctorList = doctorList;
        this.idList = idList;
    }

    @Override
    public void onComplete() {
        if (state.listedDoctors.isEmpty())
            callback.onSpecializationHidden();
        else {
            for (Doctor doctor : state.listedDoctors) {
                doctorList.add(new Doctor(doctor.getId(),
                        doctor.getName(),
                        doctor.getImageUrl(),
                        doctor.getLocationList(),
                        doctor.getSpecializationList(),
                        false));
                idList.add(doctor.getName());
            }
            callback.onSpecializationsListed(doctorList, idList);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable t) {
        // Any stream error gives the generic retry message instead of lists.
        callback.onSpecializationChanged("Something went wrong, Please try again");
    }

    @Override
    public void onNext(ArrayList<Doctor> response) {
        state.listedDoctors = response;
    }
}
