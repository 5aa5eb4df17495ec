/*
 * Declares what the doctors screen asks of its data side and the callbacks that carry results
 * back. Every method returns void and takes a callback as its last parameter, and each method has
 * its own callback interface, so results arrive through that callback and not as return values.
 * Most callbacks have a single method that hands back one list or one item. The dialog callbacks
 * (UserDialogCallback, DoctorEditorCallback, DoctorDialogCallback, LoadResultCallback and others)
 * split shown, hidden, loaded, error and cleared states into separate methods, and an
 * implementation picks which one to call.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.Context;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;

import java.util.ArrayList;

public interface DoctorsContractView {


    /**
     * Takes a Location list, one Location and a checked flag. The result comes back as a Location
     * list through onDoctorsSelected.
     */
    void checkDoctors(ArrayList<Location> update, Location doctor, boolean checked, DoctorSelectCallback callback);
    void assignDoctor(Doctor doctor, DoctorAssignCallback callback);
    void assignDoctorLocation(Doctor doctor, DoctorDeleteCallback callback);
    void assignSpecialization(Doctor doctor, SpecializationPickCallback callback);
    /**
     * Takes a single Location with a flag. onDoctorChecked hands a Location and a boolean back.
     */
    void setDoctorChecked(Location doctor, boolean checked, DoctorCheckedCallback callback);
    void setDoctorStatus(Principle principle, boolean z, DoctorStateCallback callback);
    void setDoctorVisibility(Specialization specialization, boolean z, DoctorToggleCallback callback);
    /**
     * filterDoctors and updateDoctors mirror each other. The first works on Principle lists and
     * the second on Specialization lists, each with one element and a boolean.
     */
    void filterDoctors(ArrayList<Principle> spinnerAdapter, Principle docts, boolean checked, DoctorsFilterCallback callback);
    void updateDoctors(ArrayList<Specialization> newDocts, Specialization allDoctors, boolean z, DoctorsUpdateCallback callback);
    /**
     * mergeDoctors and groupDoctors both take two Principle lists, in opposite argument order.
     * Each returns one Principle list through a different callback type.
     */
    void mergeDoctors (ArrayList<Principle> assignDoctors, ArrayList<Principle> doctarr, DoctorsGroupCallback callback);
    void groupDoctors(ArrayList<Principle> doctarr2, ArrayList<Principle> assignDoctors, DoctorsCheckCallback callback);
    /**
     * Only a Context is passed in. The loaded data and every later state change reach the caller
     * through the callback.
     */
    void showUserDialog(Context context, UserDialogCallback callback);
    /**
     * The callback here is DoctorListView, which also receives a title, four String option lists,
     * Principle and Doctor results, and showLoading and hideLoading calls.
     */
    void showProductDialog(Context context, DoctorListView callback);
    /**
     * Each load method takes a source list and a query String, and its callback returns a list of
     * the same element type. For example, Location in gives Location out, and Principle in gives
     * Principle out.
     */
    void loadProducts(ArrayList<Location> datumArrayList, String query, ProductSelectCallback callback);
    void loadDoctorsByName(ArrayList<Principle> arrayList, String query, DoctorsLoadedCallback callback);
    void loadDoctorsByLocation(ArrayList<Specialization> arrayList, String query, DoctorFetchCallback callback);
    void loadSpecializations(ArrayList<Doctor> datumArrayList, String query, SpecializationsLoadCallback callback);
    /**
     * Takes three Strings between a Doctor list and a Principle list. Results come back as a
     * Doctor list through onNamesLoaded.
     */
    void searchDoctors(ArrayList<Doctor> datumArrayList,String doctdata2,String doctdata3,String doctdata1, ArrayList<Principle> doctor, DoctorNamesCallback callback);
    /**
     * reorderDoctors returns one Specialization list, while sortDoctors returns two through
     * onDoctorPairsReady.
     */
    void reorderDoctors(ArrayList<Specialization> datumArrayList1, ArrayList<Specialization> assignSpecialization, DoctorSortCallback callback);
    void sortDoctors(ArrayList<Specialization> spinnerAdapter, ArrayList<Specialization> doctor, DoctorPairCallback callback);
    void showSpecializationDialog(Context context, DoctorOptionsCallback callback);
    void showLocationDialog(Context context, SpecializationDialogCallback callback);
    void showDoctorDialog(Context context, DoctorDialogCallback callback);
    /**
     * Passes an int doctor id along with Location and Specialization lists. onDataLoaded hands
     * back a message, an int and both list types, while onEmpty, onErrorMessage and onHidden cover
     * the other outcomes.
     */
    void showFilterResults(Context context, int doctorId, ArrayList<Location> locations, ArrayList<Specialization> specializations, LoadResultCallback callback);
    /**
     * onDoctorSaved carries the approve flag, the same flag the save listeners pass to the
     * presenter's saveDoctor.
     */
    void showDoctorEditor(Context context, Doctor doctor, boolean approve, DoctorEditorCallback callback);
    /**
     * removeProducts returns one Location list, while diffProducts returns two through
     * onDiffComputed.
     */
    void removeProducts(ArrayList<Location> locationArrayList, ArrayList<Location> datumArrayList1, DoctorRemoveCallback callback);
    void diffProducts(ArrayList<Location> locationArrayList, ArrayList<Location> assignLocation, DoctorDiffCallback callback);
    /**
     * onUsersLoaded delivers a Location list together with a String list, and onUserSet carries a
     * single String choice.
     */
    interface UserDialogCallback {
        void onUsersLoaded(ArrayList<Location> onActivityResult,ArrayList<String> employee);
        void onUserSet(String product);
        void onUserHidden();
        void onUserCleared();
    }
    /**
     * Covers the editor's states: shown, saved, error, reset and hidden. onDoctorSaved also passes
     * an action String before the Doctor.
     */
    interface DoctorEditorCallback {
        void onEditorShown();
        void onDoctorSaved(String action, Doctor doctor, boolean approve);
        void onEditorError(String message);
        void onEditorReset();
        void onEditorHidden();
    }
    interface DoctorsFilterCallback {
        void onDoctorsFiltered(ArrayList<Principle> spinnerAdapter);
    }
    interface SpecializationDialogCallback {
        void onSpecializationsListed(ArrayList<Doctor> filterDocts,ArrayList<String> doctList);
        void onSpecializationHidden();
        void onSpecializationChanged(String product);
        void onSpecializationCleared();
    }
    interface DoctorNamesCallback {
        void onNamesLoaded(ArrayList<Doctor> pairs);
    }
    /**
     * Besides show, hide and error, onLocationsLoaded delivers Specialization items with a
     * matching String list.
     */
    interface DoctorDialogCallback{
        void onShowError(String message);

        void onLocationsLoaded(ArrayList<Specialization> pairs,ArrayList<String> doctList);

        void onHideDialog();

        void onShowDialog();
    }
    interface DoctorStateCallback {
        void onDoctorStateChanged(Principle doctor, boolean z);
    }
    interface DoctorsUpdateCallback {
        void onDoctorsUpdated(ArrayList<Specialization> specAdapter);
    }
    interface DoctorsLoadedCallback {
        void onDoctorsLoaded(ArrayList<Principle> pairs);
    }
    interface DoctorFetchCallback {
        void onDoctorsFetched(ArrayList<Specialization> specializationAdapter);
    }
    interface DoctorsGroupCallback {
        void onDoctorsGrouped(ArrayList<Principle> groupedAssignments);
    }
    interface DoctorsCheckCallback {
        void onDoctorsChecked(ArrayList<Principle> groupedAssignments);
    }

    interface ProductSelectCallback{
        void onProductsSelected(ArrayList<Location> selection);
    }

    interface LoadResultCallback{
        void onHidden();

        void onErrorMessage(String message);

        void onDataLoaded(String message,int doctorId,
                          ArrayList<Location> productsAll, ArrayList<Specialization> specAdapter);

        void onEmpty();
    }

    interface DoctorToggleCallback{
        void onDoctorToggled(Specialization specAdapter,boolean visible);
    }
    interface DoctorDiffCallback{
        void onDiffComputed(ArrayList<Location> diffoutput,ArrayList<Location> addoutput);
    }
    interface DoctorSelectCallback{
        void onDoctorsSelected(ArrayList<Location> pairs);
    }
    interface DoctorCheckedCallback{
        void onDoctorChecked(Location specAdapter, boolean visible);
    }
    interface DoctorAssignCallback{
        void onDoctorAssigned(Doctor AfterData);
    }
    /**
     * Used only by showProductDialog. Four methods receive String option lists, and two display
     * methods receive Principle and Doctor lists.
     */
    interface DoctorListView {

        void setTitle(String placeName);

        void onFilterOptions(ArrayList<String> searchOp);

        void onSearchOptions(ArrayList<String> searchOp);

        void onSortOptions(ArrayList<String> searchOp);

        void onOptionsLoaded(ArrayList<String> searchOp);

        void showLoading();

        void onDoctorsDisplayed(ArrayList<Principle> result);

        void onSpecializationsDisplayed(ArrayList<Doctor> dpResult);

        void hideLoading();

    }
    interface DoctorSortCallback {
        void onDoctorsSorted(ArrayList<Specialization> specAdapter);
    }
    interface SpecializationsLoadCallback{
        void onSpecializationsLoaded(ArrayList<Doctor> dpResult);
    }
    interface DoctorDeleteCallback {
        void onDoctorDeleted(Doctor result);
    }
    interface SpecializationPickCallback {
        void onSpecializationPicked(Doctor doctor);
    }
    /**
     * Returns Doctor results and separate String lists for locations, specializations, users and
     * products, plus a Principle list through onAssignmentsReady.
     */
    interface DoctorOptionsCallback {
        void onDoctorsListed(ArrayList<Doctor> result);

        void onRefresh();

        void onQueryChanged(String doctorInDoc);
        void onLocationsReady(ArrayList<String> locArrayList);

        void onOptionsCleared();

        void onSpecializationsReady(ArrayList<String> specArrayList);
        void onUsersReady(ArrayList<String> userArrayList);

        void onProductsReady(ArrayList<String> proArrayList);
        void onAssignmentsReady(ArrayList<Principle> storedAssignments);
    }
    interface DoctorPairCallback {
        void onDoctorPairsReady(ArrayList<Specialization> sortDoct,ArrayList<Specialization> Doctors);
    }
    interface DoctorRemoveCallback {
        void onDoctorsRemoved(ArrayList<Location> DoctorsRemoved);
    }
}
