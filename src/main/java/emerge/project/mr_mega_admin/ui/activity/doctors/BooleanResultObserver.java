package emerge.project.mr_mega_admin.ui.activity.doctors;

import d.a.b.b_2;
import d.a.j;

import java.util.ArrayList;

/**
 * Reports a boolean result for one list position, and hands back position and lists on failure.
 */
class BooleanResultObserver implements j<Boolean> {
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
    public void a() {
        // Uses the value stored by a(Boolean). A false value, like an error, sends the generic
        // message with the position and both lists.
        if (state.success) {
            callback.onEmpty();
        } else {
            callback.onDataLoaded("Something went wrong, Please try again", position, doctorList, idList);
        }
    }

    @Override
    public void a(b_2 disposable) {

    }

    @Override
    public void a(Throwable t) {
        callback.onDataLoaded("Something went wrong, Please try again", position, doctorList, idList);
    }

    @Override
    public void a(Boolean response) {
        state.success = response;
    }
}
