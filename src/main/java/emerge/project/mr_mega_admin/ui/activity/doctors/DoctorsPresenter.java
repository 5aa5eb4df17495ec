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
DoctorsContractView.DoctorToggleCallback, DoctorsContractView.DoctorUpdateCallback, DoctorsContractView.LoadResultCallback, DoctorsContractView.DoctorRemoveCallback,
DoctorsContractView.DoctorSortCallback, DoctorsContractView.DoctorDiffCallback, DoctorsContractView.DoctorPairCallback, DoctorsContractView.DoctorNamesCallback,
DoctorsContractView.DoctorStateCallback, DoctorsContractView.DoctorsFilterCallback, DoctorsContractView.DoctorsCheckCallback, DoctorsContractView.DoctorsGroupCallback,
DoctorsContractView.DoctorsLoadedCallback
{

    /**
     * Set once in the constructor and never replaced. Every relay below calls it without a null
     * check, so the presenter must not be built with a null view.
     */
    private DoctorsView view;
    /**
     * Typed as the contract, not the implementation. Each request passes this presenter as the
     * callback, so answers come back through the view-relay methods on this same object.
     */
    DoctorsContractView interactor;

    /**
     * Each presenter builds its own DoctorsInteractorImpl here, so two presenters never share
     * interactor state.
     */
    public DoctorsPresenter(DoctorsView view) {
        this.view = view;
        interactor = new DoctorsInteractorImpl();

    }


    /**
     * Methods that only touch view are the callback half. They pass every argument through
     * unchanged, and lists are the same instances the caller holds, not copies.
     */
    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void addPatient(Doctor patient) {
        view.addPatient(patient);
    }

    @Override
    public void addDoctor(Location location, boolean b) {
        view.addDoctor(location, b);
    }

    @Override
    public void addDepartment(Principle department, boolean b) {
        view.addDepartment(department, b);
    }

    @Override
    public void addClinic(Specialization clinic, boolean b) {
        view.addClinic(clinic, b);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    /**
     * page is forwarded without any range check, so a negative or out-of-range value reaches the
     * view as given.
     */
    @Override
    public void loadDoctorsPage(String s, int page, ArrayList<Location> doctors, ArrayList<Specialization> clinics) {
        view.loadDoctorsPage(s, page, doctors, clinics);
    }

    @Override
    public void updateDoctorEntry(String s, Doctor patient, boolean b) {
        view.updateDoctorEntry(s, patient, b);
    }

    @Override
    public void setDepartments(ArrayList<Principle> departments) {
        view.setDepartments(departments);
    }

    /**
     * From here, methods that call the interactor are the request half. The flag b and the list
     * are forwarded untouched, and this is passed so the result returns through the callbacks
     * above.
     */
    @Override
    public void updateLocationSelection(ArrayList<Location> doctors, Location doctor, boolean b) {
        interactor.checkDoctors(doctors, doctor, b, this);
    }

    @Override
    public void updateLocationItemSelection(ArrayList<Principle> departments, Principle department, boolean b) {
        interactor.filterDoctors(departments, department, b, this);
    }

    @Override
    public void updateSpecializationSelection(ArrayList<Specialization> clinics, Specialization clinic, boolean b) {
        interactor.updateDoctors(clinics, clinic, b, this);
    }

    @Override
    public void removePatient(Doctor patient) {
        view.removePatient(patient);
    }

    @Override
    public void setLocationChecked(Location doctor, boolean b) {
        interactor.setDoctorChecked(doctor, b, this);
    }

    @Override
    public void setLocationSelected(Principle department, boolean b) {
        interactor.setDoctorStatus(department, b, this);
    }

    @Override
    public void setSpecializationSelected(Specialization clinic, boolean b) {
        interactor.setDoctorVisibility(clinic, b, this);
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showWarning(String message) {
        view.showWarning(message);
    }

    @Override
    public void setDepartmentsFiltered(ArrayList<Principle> departments1) {
        view.setDepartmentsFiltered(departments1);
    }

    @Override
    public void setPatientNames(ArrayList<Doctor> patients, ArrayList<String> names1) {
        view.setPatientNames(patients, names1);
    }

    @Override
    public void showEmpty() {
        view.showEmpty();
    }

    @Override
    public void updatePatient(Doctor patient1) {
        view.updatePatient(patient1);
    }

    @Override
    public void showInfo(String message2) {
        view.showInfo(message2);
    }

    @Override
    public void mergeDoctors(ArrayList<Location> doctors1, ArrayList<Location> doctors2) {
        view.mergeDoctors(doctors1, doctors2);
    }

    @Override
    public void showError() {
        view.showError();
    }

    @Override
    public void removeByName(String name1) {
        view.removeByName(name1);
    }

    @Override
    public void setPatients(ArrayList<Doctor> patients2) {
        view.setPatients(patients2);
    }

    @Override
    public void mergeClinics(ArrayList<Specialization> clinics1, ArrayList<Specialization> clinics2) {
        view.mergeClinics(clinics1, clinics2);
    }

    @Override
    public void showNoNetwork() {
        view.showNoNetwork();
    }

    @Override
    public void setTitleText(String title) {
        view.setTitleText(title);
    }

    @Override
    public void setClinics(ArrayList<Specialization> clinics) {
        view.setClinics(clinics);
    }

    @Override
    public void clearList() {
        view.clearList();
    }

    @Override
    public void setSubtitleText(String subtitle) {
        view.setSubtitleText(subtitle);
    }

    @Override
    public void setDepartmentsList(ArrayList<Principle> departments) {
        view.setDepartmentsList(departments);
    }

    @Override
    public void setDoctorNames(ArrayList<Location> doctors, ArrayList<String> names) {
        view.setDoctorNames(doctors, names);
    }

    @Override
    public void refresh() {
        view.refresh();
    }

    @Override
    public void setTagText(String empty_products) {
        view.setTagText(empty_products);
    }

    @Override
    public void setDepartmentNames(ArrayList<Principle> departments) {
        view.setDepartmentNames(departments);
    }

    @Override
    public void setClinicNames(ArrayList<Specialization> clinics, ArrayList<String> names) {
        view.setClinicNames(clinics, names);
    }

    @Override
    public void onBackPressed() {
        view.onBackPressed();
    }

    @Override
    public void setClinicsList(ArrayList<Specialization> clinics) {
        view.setClinicsList(clinics);
    }

    @Override
    public void onLoadEnd() {
        view.onLoadEnd();
    }

    @Override
    public void setPatientsList(ArrayList<Doctor> patients) {
        view.setPatientsList(patients);
    }

    @Override
    public void onPause() {
        view.onPause();
    }

    @Override
    public void setClinicsFiltered(ArrayList<Specialization> clinics) {
        view.setClinicsFiltered(clinics);
    }

    @Override
    public void showAddDialog() {
        view.showAddDialog();
    }

    @Override
    public void setNames(ArrayList<String> names1) {
        view.setNames(names1);
    }

    @Override
    public void showEditDialog() {
        view.showEditDialog();
    }

    @Override
    public void setIds(ArrayList<String> ids) {
        view.setIds(ids);
    }

    @Override
    public void showDeleteDialog() {
        view.showDeleteDialog();
    }

    @Override
    public void setLabels(ArrayList<String> labels) {
        view.setLabels(labels);
    }

    @Override
    public void dismissDialog() {
        view.dismissDialog();
    }

    @Override
    public void setDepartmentOptions(ArrayList<Principle> departments) {
        view.setDepartmentOptions(departments);
    }

    @Override
    public void finishView() {
        view.finishView();
    }

    @Override
    public void setTagList(ArrayList<String> tags) {
        view.setTagList(tags);
    }

    @Override
    public void setPatientOptions(ArrayList<Doctor> patients) {
        view.setPatientOptions(patients);
    }

    @Override
    public void setDoctorOptions(ArrayList<Location> doctors) {
        view.setDoctorOptions(doctors);
    }

    @Override
    public void setFilterNames(ArrayList<String> names) {
        view.setFilterNames(names);
    }

    @Override
    public void setDoctorsFiltered(ArrayList<Location> doctors) {
        view.setDoctorsFiltered(doctors);
    }

    @Override
    public void setSearchNames(ArrayList<String> line_items) {
        view.setSearchNames(line_items);
    }

    @Override
    public void setDepartmentsFilter(ArrayList<Principle> departments) {
        view.setDepartmentsFilter(departments);
    }

    @Override
    public void setSortNames(ArrayList<String> names) {
        view.setSortNames(names);
    }

    @Override
    public void setGroupNames(ArrayList<String> categories) {
        view.setGroupNames(categories);
    }

    @Override
    public void setDoctorsSorted(ArrayList<Location> doctors) {
        view.setDoctorsSorted(doctors);
    }

    @Override
    public void setPatientsSorted(ArrayList<Doctor> patient) {
        view.setPatientsSorted(patient);
    }

    /**
     * The Context is passed straight through and not stored, so the presenter keeps no reference
     * to it once the call returns.
     */
    @Override
    public void showAddDoctorDialog(Context context) {
        interactor.showDoctorDialog(context, this);
    }

    /**
     * resId is handed on as a raw int and is not resolved or validated here.
     */
    @Override
    public void showSelectionDialog(Context context, int resId, ArrayList<Location> doctors1, ArrayList<Specialization> clinics1) {
        interactor.showFilterResults(context, resId, doctors1, clinics1, this);
    }

    @Override
    public void showDoctorStatusDialog(Context context, Doctor doctor, boolean b) {
        interactor.showDoctorEditor(context, doctor, b, this);
    }

    /**
     * This Context overload goes to the interactor, while the no-argument showDeleteDialog above
     * goes to the view. Dropping the argument changes which side handles the call.
     */
    @Override
    public void showDeleteDialog(Context context) {
        interactor.showUserDialog(context, this);
    }

    @Override
    public void deleteDoctor(Doctor doctor) {
        interactor.assignSpecialization(doctor, this);
    }

    /**
     * Same split as the delete dialog: the Context version reaches the interactor, and the
     * no-argument showEditDialog reaches the view.
     */
    @Override
    public void showEditDialog(Context context) {
        interactor.showProductDialog(context, this);
    }

    @Override
    public void editDoctor(Doctor patient) {
        interactor.assignDoctor(patient, this);

    }

    @Override
    public void viewDoctor(Doctor patient) {
        interactor.assignDoctorLocation(patient, this);
    }

    /**
     * The query is not trimmed or null-checked here, so empty and null strings reach the
     * interactor unchanged.
     */
    @Override
    public void searchLocations(ArrayList<Location> products, String query) {
        interactor.loadProducts(products, query, this);
    }

    @Override
    public void searchSpecializations(ArrayList<Specialization> clinics, String query) {
        interactor.loadDoctorsByLocation(clinics, query, this);
    }

    @Override
    public void searchDoctors(ArrayList<Doctor> patients, String query) {
        interactor.loadSpecializations(patients, query, this);
    }

    @Override
    public void showLoadingDialog(Context context) {
        interactor.showSpecializationDialog(context, this);
    }

    @Override
    public void showErrorDialog(Context context) {
        interactor.showLocationDialog(context, this);
    }

    /**
     * Both lists are forwarded in the order received. Swapping the arguments changes which list
     * the interactor treats as the first.
     */
    @Override
    public void reorderDepartments(ArrayList<Principle> departments, ArrayList<Principle> departments2) {
        interactor.reorderDepartments(departments, departments2, this);
    }

    @Override
    public void filterLocationsByName(ArrayList<Principle> departments, String query) {
        interactor.loadDoctorsByName(departments, query, this);
    }

    /**
     * s and s2 are plain positional strings between query and the list, so their order must match
     * the interactor's parameters exactly.
     */
    @Override
    public void saveDoctorDetails(ArrayList<Doctor> patients, String query, String s, String s2, ArrayList<Principle> departments1) {
        interactor.searchDoctors(patients, query, s, s2, departments1, this);

    }

    @Override
    public void replaceLocationSelections(ArrayList<Principle> selectedItems, ArrayList<Principle> departments) {
        interactor.groupDoctors(selectedItems, departments, this);
    }

    @Override
    public void mergeClinicSelections(ArrayList<Specialization> clinics, ArrayList<Specialization> clinics2) {
        interactor.mergeDoctors(clinics, clinics2, this);
    }

    @Override
    public void removeProducts(ArrayList<Location> products, ArrayList<Location> products2) {
        interactor.removeProducts(products, products2, this);
    }

    @Override
    public void onDiffComputed(ArrayList<Location> products, ArrayList<Location> products2) {
        interactor.diffProducts(products, products2, this);
    }

    @Override
    public void sortDoctors(ArrayList<Specialization> clinics, ArrayList<Specialization> clinics2) {
        interactor.sortDoctors(clinics, clinics2, this);
    }

}
