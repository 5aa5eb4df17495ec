/*
 * Declares what the visits screen asks of its presenter: loading and searching visits, fetching
 * one visit's details, and, for each of Doctor, Location, Product and Principle (reps), filtering,
 * select-all, deselect-all, toggling one item and setting one item's checked state.
 * VisitPresenterImpl forwards each call to the interactor with itself as the callback, so every
 * result reaches the view through a callback.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.Context;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;

public interface VisitPresenter {
    /**
     * Only the item and its flag are sent, and the result returns to the view's refresh method for
     * the same type.
     */
    void setDoctorChecked(Doctor item, boolean isChecked);
    void setLocationChecked(Location item, boolean isChecked);
    void setProductChecked(Product item, boolean isChecked);
    void setRepChecked(Principle item, boolean isChecked);

    /**
     * userId, month, year and search are passed straight through to the interactor's
     * fetchVisits.
     */
    void loadVisits(Context context, int userId, int month, int year, String search);
    /**
     * The four lists are forwarded unchanged in the order doctors, locations, products, reps,
     * after the visits to search and the two date strings.
     */
    void searchVisits(ArrayList<Visit> visits, String fromDate, String toDate,
                   ArrayList<Doctor> doctors, ArrayList<Location> locations, ArrayList<Product> products, ArrayList<Principle> principles);

    void loadVisitDetails(Visit visit);

    /**
     * Four groups of the same shape follow, one per item type: filter, deselect-all, select-all
     * and toggle.
     */
    void filterDoctors(ArrayList<Doctor> doctors, String text);
    /**
     * Deselect-all results reach showSelectedDoctors, and select-all results reach
     * showAllDoctorsSelected.
     */
    void deselectAllDoctors(ArrayList<Doctor> doctors, ArrayList<Doctor> selectedDoctors);
    void selectAllDoctors(ArrayList<Doctor> doctors, ArrayList<Doctor> selectedDoctors);
    /**
     * Only the selected list is sent, and the updated selection returns to setSelectedDoctors.
     */
    void toggleDoctor(ArrayList<Doctor> selectedDoctors, Doctor item, boolean isChecked);

    /**
     * Location requests go to the interactor's Doctor-named methods but stay typed as Location on
     * the way back.
     */
    void filterLocations(ArrayList<Location> locations, String text);
    void deselectAllLocations(ArrayList<Location> locations, ArrayList<Location> selectedLocations);
    void selectAllLocations(ArrayList<Location> locations, ArrayList<Location> selectedLocations);
    void toggleLocation(ArrayList<Location> selectedLocations, Location item, boolean isChecked);

    void filterProducts(ArrayList<Product> products, String text);
    void deselectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts);
    void selectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts);
    void toggleProduct(ArrayList<Product> selectedProducts, Product item, boolean isChecked);

    void filterReps(ArrayList<Principle> reps, String text);
    void deselectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps);
    void selectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps);
    void toggleRep(ArrayList<Principle> selectedReps, Principle item, boolean isChecked);
}
