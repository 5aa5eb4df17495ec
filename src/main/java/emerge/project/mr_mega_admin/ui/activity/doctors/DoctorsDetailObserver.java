/*
 * Turns a detailed doctor list from an RxJava stream into display data for a
 * DoctorOptionsCallback. onNext only stores the list in the shared detailedDoctors field of
 * DoctorsInteractorImpl, and onComplete reads back whatever that field holds at that moment. For
 * each doctor it joins the specialization and location names with "/" into one string each,
 * rebuilds the doctor with those strings, sends the rebuilt list, then fills five side lists and
 * hands each to its own callback. A stream error sends a generic retry message instead.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Doctor;
import app.model.Principle;
import app.model.Location;
import app.model.Specialization;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;

class DoctorsDetailObserver implements Observer<ArrayList<Doctor>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.DoctorOptionsCallback callback;
    /**
     * The six lists are supplied by the caller and are only appended to here, never cleared, so
     * reusing them across loads keeps the entries from earlier loads.
     */
    private final ArrayList doctorList;
    private final ArrayList nameList;
    private final ArrayList idList;
    private final ArrayList specialtyList;
    private final ArrayList locationSelections;
    private final ArrayList selectedLocationNames;

    DoctorsDetailObserver(DoctorsInteractorImpl state, DoctorsContractView.DoctorOptionsCallback callback, ArrayList doctorList,
                          ArrayList nameList, ArrayList idList, ArrayList specialtyList, ArrayList locationSelections, ArrayList selectedLocationNames) {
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
        // An empty response calls onOptionsCleared and leaves every list untouched.
        if (state.detailedDoctors.isEmpty()) {
            callback.onOptionsCleared();
        } else {
            for (Doctor doctor : state.detailedDoctors) {

                String specialization;

                if (doctor.getSpecializationList().isEmpty()) {
                    specialization = "Specialization not assign ";
                } else {
                    specialization = "";
                    // Names are joined with "/" and no leading or trailing slash: Cardio then
                    // Neuro gives "Cardio/Neuro". A first name that is itself empty makes the next
                    // name start the string again, so "" then Neuro gives "Neuro".
                    for (Specialization specialica : doctor.getSpecializationList()) {
                        if (specialization.equals("")) {
                            specialization = specialica.getName();
                        } else {
                            specialization = specialization + "/" + specialica.getName();
                        }
                    }
                }

                String location;

                // An empty location list gives the locations placeholder text.
                if (doctor.getLocationList().isEmpty()) {
                    location = "Locations not assign ";
                } else {
                    location = "";
                    for (Location locica : doctor.getLocationList()) {
                        if (location.equals("")) {
                            location = locica.getName();
                        } else {
                            location = location + "/" + locica.getName();
                        }
                    }
                }

                // A new Doctor is built from the source fields plus the two joined strings; the
                // source objects in detailedDoctors are left as they were.
                doctorList.add(new Doctor(doctor.getId(),
                        doctor.getName(),
                        doctor.getCode(),
                        doctor.getContactNo(),
                        doctor.getRegistrationNo(),
                        doctor.getQualification(),
                        doctor.getCreatedDate(),
                        doctor.getCreatedById(),
                        doctor.getCreatedByName(),
                        specialization,
                        doctor.getImageUrl(),
                        location));

            }
            // The rebuilt list is sent before the side lists are filled, so onDoctorsListed gets
            // the complete doctorList for this response.
            callback.onDoctorsListed(doctorList);
            for (Doctor doctor : state.detailedDoctors) {
                // nameList takes doctor names, idList contact numbers and specialtyList
                // registration numbers, one entry per doctor.
                nameList.add(doctor.getName());
                idList.add(doctor.getContactNo());
                specialtyList.add(doctor.getRegistrationNo());
                // locationSelections keeps one unchecked Principle per distinct createdById. A
                // creator already present, including one left from an earlier load, makes continue
                // skip both the add and the name add at the end of the loop. Example: creators 5,
                // 5, 7 give three entries in nameList but only two Principles and two names in
                // selectedLocationNames.
                if (!locationSelections.isEmpty()) {
                    boolean cont = false;
                    for (Object location : locationSelections) {
                        if (((Principle) location).getId() == doctor.getCreatedById()) {
                            cont = true;
                            break;
                        }
                    }
                    if (cont) {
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
            callback.onProductsReady(nameList);
            callback.onUsersReady(idList);
            callback.onLocationsReady(specialtyList);
            callback.onAssignmentsReady(locationSelections);
            callback.onSpecializationsReady(selectedLocationNames);

        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable t) {
        // Any stream error sends only this message; no list is sent.
        callback.onQueryChanged("Something went wrong, Please try again");
    }

    @Override
    public void onNext(ArrayList<Doctor> response) {
        // This only stores the response; the lists are built later in onComplete().
        state.detailedDoctors = response;
    }
}
