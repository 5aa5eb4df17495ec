/*
 * Turns a doctor list from an RxJava stream into display data for a DoctorListView. onNext stores
 * the response in the shared doctors field and onComplete reads it back: an empty list calls
 * showLoading, otherwise each doctor is copied from ten of its fields and the copies are sent.
 * Five side lists are then filled in one pass and sent one after another. A stream error sends a
 * generic message to setTitle.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Doctor;
import app.model.Principle;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

class DoctorsLoadObserver implements Observer<ArrayList<Doctor>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.DoctorListView callback;
    /**
     * The six lists come from the caller and are only appended to here, so entries from an earlier
     * load stay unless the caller clears them.
     */
    private final ArrayList doctorList;
    private final ArrayList nameList;
    private final ArrayList idList;
    private final ArrayList specialtyList;
    private final ArrayList locationSelections;
    private final ArrayList selectedLocationNames;

    DoctorsLoadObserver(DoctorsInteractorImpl state, DoctorsContractView.DoctorListView callback,
                        ArrayList doctorList, ArrayList nameList, ArrayList idList,
                        ArrayList specialtyList, ArrayList locationSelections, ArrayList selectedLocationNames) {
        this.state = state;
        this.callback = callback;
        this.doctorList = doctorList;
        this.nameList = nameList;
        this.idList = idList;
        this.specialtyList = specialtyList;
        this.locationSelections = locationSelections;
        this.selectedLocationNames = selectedLocationNames;
    }

    @Override
    public void onComplete() {
        if (state.doctors.isEmpty()) {
            callback.showLoading();
        } else {
            for (Doctor doctor : state.doctors) {
                // The copy uses the ten-argument Doctor constructor, which takes no location or
                // specialization data.
                doctorList.add(new Doctor(doctor.getId(),
                        doctor.getName(),
                        doctor.getCode(),
                        doctor.getContactNo(),
                        doctor.getRegistrationNo(),
                        doctor.getQualification(),
                        doctor.getCreatedDate(),
                        doctor.getCreatedById(),
                        doctor.getCreatedByName(),
                        doctor.getImageUrl()));
            }
            callback.onSpecializationsDisplayed(doctorList);
            for (Doctor doctor : state.doctors) {
                // idList takes contact numbers and specialtyList registration numbers, one entry
                // per doctor along with each name.
                nameList.add(doctor.getName());
                idList.add(doctor.getContactNo());
                specialtyList.add(doctor.getRegistrationNo());
                // locationSelections keeps one unchecked Principle per distinct createdById; a
                // creator already present, including one from an earlier load, is skipped by
                // continue, which also skips the creator-name add below. Example: creators 3, 4, 3
                // give three names, contact numbers and registration numbers but two Principles
                // and two creator names.
                if (!locationSelections.isEmpty()) {
                    boolean exists = false;
                    for (Object location : locationSelections) {
                        if (((Principle) location).getId() == doctor.getCreatedById()) {
                            exists = true;
                            break;
                        }
                    }
                    if (exists) {
                        continue;
                    }
                    locationSelections.add(new Principle(doctor.getCreatedById(),
                            doctor.getCreatedByName(), false));
                } else {
                    locationSelections.add(new Principle(doctor.getCreatedById(),
                            doctor.getCreatedByName(), false));
                }
                selectedLocationNames.add(doctor.getCreatedByName());
            }
            // The five calls go out in this order: names, contact numbers, registration numbers,
            // creator Principles, creator names.
            callback.onSortOptions(nameList);
            callback.onFilterOptions(idList);
            callback.onSearchOptions(specialtyList);
            callback.onDoctorsDisplayed(locationSelections);
            callback.onOptionsLoaded(selectedLocationNames);

        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable t) {
        callback.setTitle("Something went wrong, Please try again");
    }

    @Override
    public void onNext(ArrayList<Doctor> response) {
        // This only stores the response; the lists are built later in onComplete().
        state.doctors = response;
    }
}
