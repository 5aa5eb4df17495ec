package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.Context;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;

// Passes view requests to the interactor and hands its results back to the view.
public class VisitPresenterImpl implements VisitPresenter,
        VisitsContract.VisitsLoadCallback,
        VisitsContract.VisitsSearchCallback,
        VisitsContract.VisitDetailsCallback,
        VisitsContract.LocationCheckedCallback,
        VisitsContract.LocationToggleCallback,
        VisitsContract.LocationSelectAllCallback,
        VisitsContract.LocationDeselectAllCallback,
        VisitsContract.LocationFilterCallback,
        VisitsContract.DoctorCheckedCallback,
        VisitsContract.DoctorToggleCallback,
        VisitsContract.DoctorSelectAllCallback,
        VisitsContract.DoctorDeselectAllCallback,
        VisitsContract.DoctorFilterCallback,
        VisitsContract.ProductCheckedCallback,
        VisitsContract.ProductToggleCallback,
        VisitsContract.ProductSelectAllCallback,
        VisitsContract.ProductDeselectAllCallback,
        VisitsContract.ProductFilterCallback,
        VisitsContract.RepCheckedCallback,
        VisitsContract.RepToggleCallback,
        VisitsContract.RepSelectAllCallback,
        VisitsContract.RepDeselectAllCallback,
        VisitsContract.RepFilterCallback {

    /**
     * Every interactor callback writes to this view without a null check, so it must stay usable
     * while interactor work is pending.
     */
    private VisitView view;
    /**
     * This is created in the constructor. Each call passes this presenter as the callback, which
     * is why the class implements every VisitsContract callback interface.
     */
    VisitsContract interactor;

    public VisitPresenterImpl(VisitView view) {
        this.view = view;
        interactor = new VisitInteractorImpl();
    }

    /**
     * Paged load results go to showVisits, while search results go to showSearchedVisits. Keep
     * the two routes separate when changing either.
     */
    @Override
    public void onVisitsLoaded(ArrayList<Visit> visits) {
        view.showVisits(visits);
    }

    @Override
    public void onVisitsSearched(ArrayList<Visit> visits) {
        view.showSearchedVisits(visits);
    }

    @Override
    public void onVisitDetailsLoaded(Visit visit) {
        view.showVisitDetails(visit);
    }

    /**
     * The error callback is routed to showLoadError, passing message, user id, month, year and
     * search unchanged.
     */
    @Override
    public void onError(String message, int userId, int month, int year, String search) {
        view.showLoadError(message, userId, month, year, search);
    }

    @Override
    public void onLocationNamesLoaded(ArrayList<String> locationNames) {
        view.showDoctorNames(locationNames);
    }

    /**
     * The location callbacks carry Doctor lists and drive the view's Doctor methods. Go by the
     * parameter types in the contract, not by the callback names.
     */
    @Override
    public void onLocationsLoaded(ArrayList<Doctor> locations) {
        view.showDoctors(locations);
    }

    @Override
    public void onLocationsToggled(ArrayList<Doctor> locations) {
        view.setSelectedDoctors(locations);
    }

    @Override
    public void onLocationsSelectedAll(ArrayList<Doctor> locations) {
        view.showAllDoctorsSelected(locations);
    }

    @Override
    public void onLocationsDeselectedAll(ArrayList<Doctor> locations) {
        view.showSelectedDoctors(locations);
    }

    @Override
    public void onLocationsFiltered(ArrayList<Doctor> locations) {
        view.showFilteredDoctors(locations);
    }

    @Override
    public void onLocationChecked(Doctor item, boolean isChecked) {
        view.refreshDoctor(item, isChecked);
    }

    @Override
    public void onDoctorNamesLoaded(ArrayList<String> doctorNames) {
        view.showLocationNames(doctorNames);
    }

    /**
     * The doctor callbacks carry Location lists and feed the view's Location methods.
     */
    @Override
    public void onDoctorsLoaded(ArrayList<Location> locations) {
        view.showLocations(locations);
    }

    @Override
    public void onDoctorsToggled(ArrayList<Location> locations) {
        view.setSelectedLocations(locations);
    }

    @Override
    public void onDoctorsSelectedAll(ArrayList<Location> locations) {
        view.showAllLocationsSelected(locations);
    }

    @Override
    public void onDoctorsDeselectedAll(ArrayList<Location> locations) {
        view.showSelectedLocations(locations);
    }

    @Override
    public void onDoctorsFiltered(ArrayList<Location> locations) {
        view.showFilteredLocations(locations);
    }

    @Override
    public void onDoctorChecked(Location location, boolean isChecked) {
        view.refreshLocation(location, isChecked);
    }

    @Override
    public void onProductNamesLoaded(ArrayList<String> productNames) {
        view.showProductNames(productNames);
    }

    /**
     * The product callbacks carry Product lists. Select-all goes to showAllProductsSelected and
     * deselect-all to showSelectedProducts.
     */
    @Override
    public void onProductsLoaded(ArrayList<Product> products) {
        view.showProducts(products);
    }

    @Override
    public void onProductsToggled(ArrayList<Product> products) {
        view.setSelectedProducts(products);
    }

    @Override
    public void onProductsSelectedAll(ArrayList<Product> products) {
        view.showAllProductsSelected(products);
    }

    @Override
    public void onProductsDeselectedAll(ArrayList<Product> products) {
        view.showSelectedProducts(products);
    }

    @Override
    public void onProductsFiltered(ArrayList<Product> products) {
        view.showFilteredProducts(products);
    }

    @Override
    public void onProductChecked(Product product, boolean isChecked) {
        view.refreshProduct(product, isChecked);
    }

    @Override
    public void onRepNamesLoaded(ArrayList<String> repNames) {
        view.showRepNames(repNames);
    }

    /**
     * The rep callbacks carry Principle lists and feed the view's Rep methods.
     */
    @Override
    public void onRepsLoaded(ArrayList<Principle> reps) {
        view.showReps(reps);
    }

    @Override
    public void onRepsToggled(ArrayList<Principle> reps) {
        view.setSelectedReps(reps);
    }

    @Override
    public void onRepsSelectedAll(ArrayList<Principle> reps) {
        view.showAllRepsSelected(reps);
    }

    @Override
    public void onRepsDeselectedAll(ArrayList<Principle> reps) {
        view.showSelectedReps(reps);
    }

    @Override
    public void onRepsFiltered(ArrayList<Principle> reps) {
        view.showFilteredReps(reps);
    }

    @Override
    public void onRepChecked(Principle principle, boolean isChecked) {
        view.refreshRep(principle, isChecked);
    }

    /**
     * This shows the no-internet view; onNoVisits at the end of the class shows the no-visits message.
     */
    @Override
    public void onNoInternet() {
        view.showNoInternet();
    }

    /**
     * The argument order must match fetchVisits: user id, month, year, then search.
     */
    @Override
    public void loadVisits(Context context, int userId, int month, int year, String search) {
        interactor.fetchVisits(context, userId, month, year, search, this);
    }

    @Override
    public void filterDoctors(ArrayList<Doctor> doctors, String text) {
        interactor.filterLocations(doctors, text, this);
    }

    /**
     * In each of the four groups below, deselect-all and select-all forward to the interactor's.
     * Both lists are passed through as given, in the same order.
     */
    @Override
    public void deselectAllDoctors(ArrayList<Doctor> doctors, ArrayList<Doctor> selectedDoctors) {
        interactor.deselectAllLocations(doctors, selectedDoctors, this);
    }

    @Override
    public void selectAllDoctors(ArrayList<Doctor> doctors, ArrayList<Doctor> selectedDoctors) {
        interactor.selectAllLocations(doctors, selectedDoctors, this);
    }

    /**
     * The toggle methods toggle one item within the given list. The set methods further down set
     * one item's checked state without any list.
     */
    @Override
    public void toggleDoctor(ArrayList<Doctor> selectedDoctors, Doctor item, boolean isChecked) {
        interactor.toggleLocation(selectedDoctors, item, isChecked, this);
    }

    @Override
    public void filterLocations(ArrayList<Location> locations, String text) {
        interactor.filterDoctors(locations, text, this);
    }

    @Override
    public void deselectAllLocations(ArrayList<Location> locations, ArrayList<Location> selectedLocations) {
        interactor.deselectAllDoctors(locations, selectedLocations, this);
    }

    @Override
    public void selectAllLocations(ArrayList<Location> locations, ArrayList<Location> selectedLocations) {
        interactor.selectAllDoctors(locations, selectedLocations, this);
    }

    @Override
    public void toggleLocation(ArrayList<Location> selectedLocations, Location item, boolean isChecked) {
        interactor.toggleDoctor(selectedLocations, item, isChecked, this);
    }

    @Override
    public void filterProducts(ArrayList<Product> products, String text) {
        interactor.filterProducts(products, text, this);
    }

    @Override
    public void deselectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts) {
        interactor.deselectAllProducts(products, selectedProducts, this);
    }

    @Override
    public void selectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts) {
        interactor.selectAllProducts(products, selectedProducts, this);
    }

    @Override
    public void toggleProduct(ArrayList<Product> selectedProducts, Product item, boolean isChecked) {
        interactor.toggleProduct(selectedProducts, item, isChecked, this);
    }

    @Override
    public void filterReps(ArrayList<Principle> reps, String text) {
        interactor.filterReps(reps, text, this);
    }

    @Override
    public void deselectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps) {
        interactor.deselectAllReps(reps, selectedReps, this);
    }

    @Override
    public void selectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps) {
        interactor.selectAllReps(reps, selectedReps, this);
    }

    @Override
    public void toggleRep(ArrayList<Principle> selectedReps, Principle item, boolean isChecked) {
        interactor.toggleRep(selectedReps, item, isChecked, this);
    }

    /**
     * The result comes back through onLocationChecked and reaches the view as refreshDoctor.
     */
    @Override
    public void setDoctorChecked(Doctor item, boolean isChecked) {
        interactor.setLocationChecked(item, isChecked, this);
    }

    @Override
    public void setLocationChecked(Location item, boolean isChecked) {
        interactor.setDoctorChecked(item, isChecked, this);
    }

    @Override
    public void setProductChecked(Product item, boolean isChecked) {
        interactor.setProductChecked(item, isChecked, this);
    }

    @Override
    public void setRepChecked(Principle item, boolean isChecked) {
        interactor.setRepChecked(item, isChecked, this);
    }

    /**
     * This only asks the interactor for the visit's details. They return through
     * onVisitDetailsLoaded to showVisitDetails.
     */
    @Override
    public void loadVisitDetails(Visit visit) {
        interactor.loadVisitDetails(visit, this);
    }

    /**
     * All arguments go to searchVisits in the same order, and results return through
     * onVisitsSearched.
     */
    @Override
    public void searchVisits(ArrayList<Visit> visits, String fromDate, String toDate, ArrayList<Doctor> doctors, ArrayList<Location> locations, ArrayList<Product> products, ArrayList<Principle> reps) {
        interactor.searchVisits(visits, fromDate, toDate, doctors, locations, products, reps, this);
    }

    /**
     * An empty result shows the no-visits message.
     */
    @Override
    public void onNoVisits() {
        view.showNoVisits();
    }
}
