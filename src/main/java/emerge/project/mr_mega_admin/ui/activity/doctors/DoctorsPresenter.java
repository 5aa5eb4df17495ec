/*
 * Acts as the middle layer of the doctors screen, built around one DoctorsView and a
 * DoctorsInteractorImpl that the constructor creates. Request methods such as loadDoctors,
 * saveDoctor, the search methods and the toggle and update methods pass their arguments straight
 * to one interactor method, together with this presenter. Results therefore come back through the
 * callback interfaces the class implements, and each callback calls exactly one view method with
 * the same arguments. Lists and objects travel by reference, with no copying, null checks or
 * thread switching, so a relay runs on whatever thread the interactor calls it from.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.Context;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;

// Forwards requests to the interactor and hands its results back to the view.
public class DoctorsPresenter implements DoctorsActionCallbacks, DoctorsContractView.DoctorListView, DoctorsContractView.DoctorOptionsCallback,
DoctorsContractView.DoctorEditorCallback, DoctorsContractView.DoctorDeleteCallback, DoctorsContractView.SpecializationPickCallback, DoctorsContractView.SpecializationDialogCallback,
DoctorsContractView.SpecializationsLoadCallback, DoctorsContractView.UserDialogCallback, DoctorsContractView.ProductSelectCallback, DoctorsContractView.DoctorAssignCallback,
DoctorsContractView.DoctorCheckedCallback, DoctorsContractView.DoctorSelectCallback, DoctorsContractView.DoctorDialogCallback, DoctorsContractView.DoctorFetchCallback,
DoctorsContractView.DoctorToggleCallback, DoctorsContractView.DoctorsUpdateCallback, DoctorsContractView.LoadResultCallback, DoctorsContractView.DoctorRemoveCallback,
DoctorsContractView.DoctorSortCallback, DoctorsContractView.DoctorDiffCallback, DoctorsContractView.DoctorPairCallback, DoctorsContractView.DoctorNamesCallback,
DoctorsContractView.DoctorStateCallback, DoctorsContractView.DoctorsFilterCallback, DoctorsContractView.DoctorsCheckCallback, DoctorsContractView.DoctorsGroupCallback,
DoctorsContractView.DoctorsLoadedCallback
{

    /**
     * Receives every relayed result; it is assigned once in the constructor and dereferenced
     * without a null check, so a null view makes the first callback throw NullPointerException.
     */
    private DoctorsView view;
    /**
     * Typed as DoctorsContractView but always a fresh DoctorsInteractorImpl from the constructor,
     * so each presenter owns its own interactor; it is package-private and non-final, so code in
     * this package can replace it.
     */
    DoctorsContractView interactor;

    public DoctorsPresenter(DoctorsView view) {
        this.view = view;
        interactor = new DoctorsInteractorImpl();

    }


    /**
     * Despite the name, this shows the view's no-pending-doctors state rather than a loading
     * indicator; no loading flag is tracked here.
     */
    @Override
    public void showLoading() {
        view.showNoPendingDoctors();
    }

    /**
     * Receives a whole Doctor, not a Specialization, and hands it on unchanged as the view's
     * selected doctor.
     */
    @Override
    public void onSpecializationPicked(Doctor doctor) {
        view.onDoctorSelected(doctor);
    }

    /**
     * The three checked relays keep a fixed pairing by type: Location goes to onLocationChecked,
     * Principle to onCreatorChecked and Specialization to onSpecializationChecked, with the
     * boolean passed as given.
     */
    @Override
    public void onDoctorChecked(Location location, boolean checked) {
        view.onLocationChecked(location, checked);
    }

    @Override
    public void onDoctorStateChanged(Principle creator, boolean checked) {
        view.onCreatorChecked(creator, checked);
    }

    @Override
    public void onDoctorToggled(Specialization specialization, boolean checked) {
        view.onSpecializationChecked(specialization, checked);
    }

    /**
     * Editor errors go to the generic showMessage rather than showSaveRetry, so no retry data
     * travels with them.
     */
    @Override
    public void onEditorError(String message) {
        view.showMessage(message);
    }

    /**
     * The doctorId and both lists beside the message are the same values saveDoctorAssignments
     * takes after its Context, so the view gets everything needed to resend that assignment.
     */
    @Override
    public void onDataLoaded(String message, int doctorId, ArrayList<Location> locations, ArrayList<Specialization> specializations) {
        view.showAssignRetry(message, doctorId, locations, specializations);
    }

    /**
     * Like the assignment retry, this keeps the doctor and the approve flag with the message; they
     * line up with saveDoctor's arguments after the Context.
     */
    @Override
    public void onDoctorSaved(String message, Doctor doctor, boolean approve) {
        view.showSaveRetry(message, doctor, approve);
    }

    /**
     * Principle lists feed separate view slots: this one fills the pending creators,
     * onAssignmentsReady fills the approved creators and onDoctorsChecked fills the selected ones.
     */
    @Override
    public void onDoctorsDisplayed(ArrayList<Principle> creators) {
        view.setPendingCreators(creators);
    }

    /**
     * The parameters named doctors and doctor hold Location values; with the flag they go to the
     * interactor's checkDoctors, and the result returns through a callback on this presenter.
     */
    @Override
    public void updateLocationSelection(ArrayList<Location> doctors, Location doctor, boolean b) {
        interactor.checkDoctors(doctors, doctor, b, this);
    }

    /**
     * Reaches the interactor's filterDoctors, while this presenter's own filterDoctors goes to
     * searchDoctors, so the two names cross between layers.
     */
    @Override
    public void updateFilterOptionSelection(ArrayList<Principle> departments, Principle department, boolean b) {
        interactor.filterDoctors(departments, department, b, this);
    }

    @Override
    public void updateSpecializationSelection(ArrayList<Specialization> clinics, Specialization clinic, boolean b) {
        interactor.updateDoctors(clinics, clinic, b, this);
    }

    /**
     * A deletion result opens the approved-doctor editor for that doctor; no list is refreshed
     * here.
     */
    @Override
    public void onDoctorDeleted(Doctor doctor) {
        view.openApprovedEditor(doctor);
    }

    @Override
    public void toggleLocation(Location doctor, boolean b) {
        interactor.setDoctorChecked(doctor, b, this);
    }

    @Override
    public void toggleFilterOption(Principle department, boolean b) {
        interactor.setDoctorStatus(department, b, this);
    }

    @Override
    public void toggleSpecialization(Specialization clinic, boolean b) {
        interactor.setDoctorVisibility(clinic, b, this);
    }

    /**
     * Shows the pending list's offline state; it does not undo showLoading, which set the
     * no-pending-doctors state instead.
     */
    @Override
    public void hideLoading() {
        view.showPendingOffline();
    }

    @Override
    public void onShowError(String message) {
        view.showWarning(message);
    }

    @Override
    public void onDoctorsFiltered(ArrayList<Principle> creators) {
        view.setCheckedCreators(creators);
    }

    @Override
    public void onSpecializationsListed(ArrayList<Doctor> doctors, ArrayList<String> names) {
        view.showAssignDoctors(doctors, names);
    }

    @Override
    public void onOptionsCleared() {
        view.showEmpty();
    }

    /**
     * An assignment result opens the pending-doctor editor, whereas onDoctorDeleted opens the
     * approved one.
     */
    @Override
    public void onDoctorAssigned(Doctor doctor) {
        view.openPendingEditor(doctor);
    }

    @Override
    public void onUserSet(String message) {
        view.showLocationsRetry(message);
    }

    /**
     * Passes the full location list first and the list named checked second, the same order
     * showDoctorLocations declares.
     */
    @Override
    public void onDiffComputed(ArrayList<Location> locations, ArrayList<Location> checked) {
        view.showDoctorLocations(locations, checked);
    }

    @Override
    public void onHideDialog() {
        view.showSpecializationsOffline();
    }

    @Override
    public void onErrorMessage(String message) {
        view.showAssignError(message);
    }

    @Override
    public void onSpecializationsDisplayed(ArrayList<Doctor> doctors) {
        view.showPendingDoctors(doctors);
    }

    @Override
    public void onDoctorPairsReady(ArrayList<Specialization> specializations, ArrayList<Specialization> checked) {
        view.showDoctorSpecializations(specializations, checked);
    }

    @Override
    public void onRefresh() {
        view.showApprovedOffline();
    }

    @Override
    public void setTitle(String message) {
        view.showPendingRetry(message);
    }

    @Override
    public void onDoctorsUpdated(ArrayList<Specialization> specializations) {
        view.setCheckedSpecializations(specializations);
    }

    @Override
    public void onSpecializationHidden() {
        view.clearList();
    }

    @Override
    public void onQueryChanged(String message) {
        view.showApprovedRetry(message);
    }

    @Override
    public void onDoctorsLoaded(ArrayList<Principle> creators) {
        view.showCreatorsFound(creators);
    }

    @Override
    public void onUsersLoaded(ArrayList<Location> locations, ArrayList<String> names) {
        view.showLocations(locations, names);
    }

    @Override
    public void onSpecializationCleared() {
        view.showAssignDoctorsOffline();
    }

    @Override
    public void onSpecializationChanged(String message) {
        view.showAssignDoctorsRetry(message);
    }

    @Override
    public void onDoctorsGrouped(ArrayList<Principle> creators) {
        view.showCreators(creators);
    }

    @Override
    public void onLocationsLoaded(ArrayList<Specialization> specializations, ArrayList<String> names) {
        view.showSpecializations(specializations, names);
    }

    /**
     * Asks the view to act as if back was pressed, so this result leaves or closes the current
     * screen according to the view's own back handling.
     */
    @Override
    public void onEditorShown() {
        view.onBackPressed();
    }

    @Override
    public void onDoctorsSorted(ArrayList<Specialization> specializations) {
        view.setAssignSpecializations(specializations);
    }

    /**
     * Reports a completed assignment to the view, not an empty list.
     */
    @Override
    public void onEmpty() {
        view.showDoctorAssigned();
    }

    @Override
    public void onDoctorsListed(ArrayList<Doctor> doctors) {
        view.showApprovedDoctors(doctors);
    }

    @Override
    public void onHidden() {
        view.showAssignOffline();
    }

    @Override
    public void onDoctorsFetched(ArrayList<Specialization> specializations) {
        view.showSpecializationsFound(specializations);
    }

    @Override
    public void onShowDialog() {
        view.showNoSpecializations();
    }

    /**
     * Approved-list string fields arrive one callback each: names here, then contacts, regNos and
     * creator names in the relays below; onFilterOptions, onSearchOptions, onSortOptions and
     * onOptionsLoaded fill the matching pending set.
     */
    @Override
    public void onProductsReady(ArrayList<String> names) {
        view.setApprovedNames(names);
    }

    @Override
    public void onEditorHidden() {
        view.showDoctorSaved();
    }

    @Override
    public void onUsersReady(ArrayList<String> contacts) {
        view.setApprovedContacts(contacts);
    }

    @Override
    public void onUserCleared() {
        view.showNoLocations();
    }

    @Override
    public void onLocationsReady(ArrayList<String> regNos) {
        view.setApprovedRegNos(regNos);
    }

    @Override
    public void onUserHidden() {
        view.showLocationsOffline();
    }

    @Override
    public void onAssignmentsReady(ArrayList<Principle> creators) {
        view.setApprovedCreators(creators);
    }

    @Override
    public void onEditorReset() {
        view.showSaveOffline();
    }

    @Override
    public void onSpecializationsReady(ArrayList<String> names) {
        view.setApprovedCreatorNames(names);
    }

    @Override
    public void onSpecializationsLoaded(ArrayList<Doctor> doctors) {
        view.showDoctorsFound(doctors);
    }

    @Override
    public void onDoctorsSelected(ArrayList<Location> locations) {
        view.setCheckedLocations(locations);
    }

    @Override
    public void onFilterOptions(ArrayList<String> contacts) {
        view.setPendingContacts(contacts);
    }

    @Override
    public void onProductsSelected(ArrayList<Location> locations) {
        view.showLocationsFound(locations);
    }

    @Override
    public void onSearchOptions(ArrayList<String> regNos) {
        view.setPendingRegNos(regNos);
    }

    @Override
    public void onDoctorsChecked(ArrayList<Principle> creators) {
        view.setSelectedCreators(creators);
    }

    @Override
    public void onSortOptions(ArrayList<String> names) {
        view.setPendingNames(names);
    }

    @Override
    public void onOptionsLoaded(ArrayList<String> names) {
        view.setPendingCreatorNames(names);
    }

    @Override
    public void onDoctorsRemoved(ArrayList<Location> locations) {
        view.setAssignLocations(locations);
    }

    @Override
    public void onNamesLoaded(ArrayList<Doctor> doctors) {
        view.showFilteredDoctors(doctors);
    }

    /**
     * Named for specializations but calls the interactor's showDoctorDialog; the Context is passed
     * on for the interactor to use and is not kept in this presenter.
     */
    @Override
    public void loadSpecializations(Context context) {
        interactor.showDoctorDialog(context, this);
    }

    @Override
    public void saveDoctorAssignments(Context context, int doctorId, ArrayList<Location> locations, ArrayList<Specialization> specializations) {
        interactor.showFilterResults(context, doctorId, locations, specializations, this);
    }

    /**
     * The boolean b is passed on unchanged; onDoctorSaved names the matching value approve.
     */
    @Override
    public void saveDoctor(Context context, Doctor doctor, boolean b) {
        interactor.showDoctorEditor(context, doctor, b, this);
    }

    @Override
    public void loadLocations(Context context) {
        interactor.showUserDialog(context, this);
    }

    @Override
    public void selectDoctor(Doctor doctor) {
        interactor.assignSpecialization(doctor, this);
    }

    @Override
    public void loadDoctors(Context context) {
        interactor.showProductDialog(context, this);
    }

    @Override
    public void editDoctor(Doctor patient) {
        interactor.assignDoctor(patient, this);

    }

    @Override
    public void showDoctor(Doctor patient) {
        interactor.assignDoctorLocation(patient, this);
    }

    /**
     * Search relays pass the whole list and the raw query; no trimming or empty-query check
     * happens here, so an empty query reaches the interactor as is.
     */
    @Override
    public void searchLocations(ArrayList<Location> products, String query) {
        interactor.loadProducts(products, query, this);
    }

    @Override
    public void searchSpecializations(ArrayList<Specialization> clinics, String query) {
        interactor.loadDoctorsByLocation(clinics, query, this);
    }

    /**
     * Doctor search goes to the interactor's loadSpecializations, a different method from this
     * presenter's loadSpecializations(Context).
     */
    @Override
    public void searchDoctors(ArrayList<Doctor> patients, String query) {
        interactor.loadSpecializations(patients, query, this);
    }

    @Override
    public void loadDoctorDetails(Context context) {
        interactor.showSpecializationDialog(context, this);
    }

    @Override
    public void loadDoctorList(Context context) {
        interactor.showLocationDialog(context, this);
    }

    /**
     * The full creators list comes first and the selected list second, matching mergeDoctors;
     * swapping them would pass the selection as the full list.
     */
    @Override
    public void setFilterOptions(ArrayList<Principle> creators, ArrayList<Principle> selectedCreators) {
        interactor.mergeDoctors(creators, selectedCreators, this);
    }

    @Override
    public void searchFilterOptions(ArrayList<Principle> departments, String query) {
        interactor.loadDoctorsByName(departments, query, this);
    }

    /**
     * Keeps the order query, s, s2, departments1 for the interactor's searchDoctors; the two extra
     * strings are forwarded without being read here.
     */
    @Override
    public void filterDoctors(ArrayList<Doctor> patients, String query, String s, String s2, ArrayList<Principle> departments1) {
        interactor.searchDoctors(patients, query, s, s2, departments1, this);

    }

    @Override
    public void updateFilterOptions(ArrayList<Principle> selectedItems, ArrayList<Principle> departments) {
        interactor.groupDoctors(selectedItems, departments, this);
    }

    @Override
    public void updateSpecializations(ArrayList<Specialization> clinics, ArrayList<Specialization> clinics2) {
        interactor.reorderDoctors(clinics, clinics2, this);
    }

    /**
     * updateLocations and setLocations both take two location lists but reach different interactor
     * methods, removeProducts and diffProducts.
     */
    @Override
    public void updateLocations(ArrayList<Location> products, ArrayList<Location> products2) {
        interactor.removeProducts(products, products2, this);
    }

    @Override
    public void setLocations(ArrayList<Location> products, ArrayList<Location> products2) {
        interactor.diffProducts(products, products2, this);
    }

    @Override
    public void setSpecializations(ArrayList<Specialization> clinics, ArrayList<Specialization> clinics2) {
        interactor.sortDoctors(clinics, clinics2, this);
    }

}
