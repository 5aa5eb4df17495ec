package emerge.project.mr_mega_admin.ui.activity.doctors;

import app.model.Specialization;

import d.a.b.b_2;
import d.a.j;

import java.util.ArrayList;

/**
 * Builds the specialization list and the matching name list from state.specializations.
 */
class SpecializationListObserver implements j<ArrayList<Specialization>> {
    private final DoctorsInteractorImpl state;
    private final DoctorsContractView.DoctorDialogCallback callback;
    private final ArrayList specialtyList;
    private final ArrayList idList;

    SpecializationListObserver(DoctorsInteractorImpl state, DoctorsContractView.DoctorDialogCallback callback, ArrayList specialtyList, ArrayList idList) {
        this.state = state;
        this.callback = callback;
        this.specialtyList = specialtyList;
        this.idList = idList;
    }

    @Override
    public void a() {
        // An empty result shows the dialog with no lists passed.
        if (state.specializations.isEmpty())
            callback.onShowDialog();
        else {
            // Each specialization is rebuilt with its selection set to false. Names go into idList
            // in the same order, so each index matches across both lists.
            for (Specialization specialization : state.specializations) {
                specialtyList.add(new Specialization(specialization.getId(),specialization.getName(),false));
                idList.add(specialization.getName());
            }
            callback.onLocationsLoaded(specialtyList, idList);
        }
    }

    @Override
    public void a(b_2 disposable) {
    }

    @Override
    public void a(Throwable t) {
        callback.onShowError("Something went wrong, Please try again");
    }

    @Override
    public void a(ArrayList<Specialization> response) {
        state.specializations = response;
    }
}
