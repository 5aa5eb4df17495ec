/*
 * Declares each display call the visits presenter makes: visit lists from paged load and from
 * search, one visit's details, and the error, offline and empty states. For each of Doctor,
 * Location, Product and Principle it also covers name lists, full and filtered lists, selection
 * results and single-item refreshes. VisitPresenterImpl calls each one from a single interactor
 * callback and passes the data on unchanged.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;

/**
 * Display side of the visit screen, driven by VisitPresenterImpl.
 */
public interface VisitView {

    /**
     * showNoVisits is called when the interactor reports no visits. showNoInternet is called when it
     * finds the device offline.
     */
    void showNoVisits();

    void showNoInternet();

    /**
     * Deselect-all results land here, while setSelectedDoctors gets the list after a single
     * toggle.
     */
    void showSelectedDoctors(ArrayList<Doctor> doctors);

    void setSelectedDoctors(ArrayList<Doctor> doctors);


    /**
     * This receives the interactor's onError message, along with the request's user id, month, year
     * and search text.
     */
    void showLoadError(String message, int userId, int month, int year, String search);
    void showVisitDetails(Visit visit);
    /**
     * Search results come here, and paged loadVisits results go to showVisits.
     */
    void showSearchedVisits(ArrayList<Visit> visits);
    void showVisits(ArrayList<Visit> visits);
    /**
     * refreshDoctor is reached through the interactor's location-checked callback, and
     * refreshLocation through its doctor-checked one.
     */
    void refreshDoctor(Doctor doctor, boolean isChecked);
    void refreshLocation(Location location, boolean isChecked);
    void refreshProduct(Product product, boolean isChecked);
    void refreshRep(Principle principle, boolean isChecked);
    /**
     * Fed by the interactor's location-names callback, while showLocationNames is fed by its
     * doctor-names one.
     */
    void showDoctorNames(ArrayList<String> names);
    void showDoctors(ArrayList<Doctor> doctors);
    void showFilteredDoctors(ArrayList<Doctor> doctors);
    void showAllDoctorsSelected(ArrayList<Doctor> doctors);
    void showProductNames(ArrayList<String> names);
    void showLocationNames(ArrayList<String> names);
    void showLocations(ArrayList<Location> locations);
    void showSelectedProducts(ArrayList<Product> products);
    void showFilteredLocations(ArrayList<Location> locations);
    void setSelectedLocations(ArrayList<Location> locations);
    void setSelectedProducts(ArrayList<Product> products);
    void showProducts(ArrayList<Product> products);
    void showFilteredProducts(ArrayList<Product> products);
    void showAllLocationsSelected(ArrayList<Location> locations);
    void showAllProductsSelected(ArrayList<Product> products);
    void showSelectedLocations(ArrayList<Location> locations);
    void showReps(ArrayList<Principle> principles);
    void setSelectedReps(ArrayList<Principle> principles);
    void showAllRepsSelected(ArrayList<Principle> principles);
    void showSelectedReps(ArrayList<Principle> principles);
    void showRepNames(ArrayList<String> names);
    void showFilteredReps(ArrayList<Principle> principles);
}
