package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Doctor;

import d.a.b.b_2;
import d.a.j;

import java.util.ArrayList;

/**
 * Builds the doctor list and the matching name list from state.listedDoctors.
 */
class DoctorsListObserver implements j<ArrayList<Doctor>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.SpecializationDialogCallback callback;
    private final ArrayList doctorList;
    private final ArrayList idList;

    DoctorsListObserver(DoctorsInteractorImpl state, DoctorsContractView.SpecializationDialogCallback callback, ArrayList doctorList, ArrayList idList) {
        this.state = state;
        this.callback = callback;
        this.doctorList = doctorList;
        this.idList = idList;
    }

    @Override
    public void a() {
        // An empty result hides the specialization view instead.
        if (state.listedDoctors.isEmpty())
            callback.onSpecializationHidden();
        else {
            // Each doctor is rebuilt with its selection set to false. Names go into idList in the
            // same order, so index i refers to the same doctor in both lists.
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
    public void a(b_2 disposable) {
    }

    @Override
    public void a(Throwable t) {
        callback.onSpecializationChanged("Something went wrong, Please try again");
    }

    @Override
    public void a(ArrayList<Doctor> response) {
        state.listedDoctors = response;
    }
}
