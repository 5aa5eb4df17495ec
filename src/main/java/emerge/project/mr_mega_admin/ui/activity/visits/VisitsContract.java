/*
 * Declares the visits screen's operations and the callbacks that return their results. fetchVisits
 * loads visits for a user, month, year and search text. The other methods work on the lists that
 * loading produced: filtering them by a query, selecting or deselecting all entries, checking one
 * entry, toggling an entry within a list, and searching visits against the chosen filters. Each
 * operation takes its own single-method callback, so a caller implements only what it uses. In
 * these signatures the doctor operations carry Location objects and the location operations carry
 * Doctor objects.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.Context;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;

public interface VisitsContract {

    public interface DoctorCheckedCallback {
        void onDoctorChecked(Location doctor, boolean checked);
    }

    public interface DoctorDeselectAllCallback {
        void onDoctorsDeselectedAll(ArrayList<Location> doctors);
    }

    public interface DoctorFilterCallback {
        void onDoctorsFiltered(ArrayList<Location> doctors);
    }

    public interface DoctorSelectAllCallback {
        void onDoctorsSelectedAll(ArrayList<Location> doctors);
    }

    public interface DoctorToggleCallback {
        void onDoctorsToggled(ArrayList<Location> doctors);
    }

    public interface LocationCheckedCallback {
        void onLocationChecked(Doctor location, boolean checked);
    }

    public interface LocationDeselectAllCallback {
        void onLocationsDeselectedAll(ArrayList<Doctor> locations);
    }

    public interface LocationFilterCallback {
        void onLocationsFiltered(ArrayList<Doctor> locations);
    }

    public interface LocationSelectAllCallback {
        void onLocationsSelectedAll(ArrayList<Doctor> locations);
    }

    public interface LocationToggleCallback {
        void onLocationsToggled(ArrayList<Doctor> locations);
    }

    public interface ProductCheckedCallback {
        void onProductChecked(Product product, boolean checked);
    }

    public interface ProductDeselectAllCallback {
        void onProductsDeselectedAll(ArrayList<Product> products);
    }

    public interface ProductFilterCallback {
        void onProductsFiltered(ArrayList<Product> products);
    }

    public interface ProductSelectAllCallback {
        void onProductsSelectedAll(ArrayList<Product> products);
    }

    public interface ProductToggleCallback {
        void onProductsToggled(ArrayList<Product> products);
    }

    public interface RepCheckedCallback {
        void onRepChecked(Principle rep, boolean checked);
    }

    public interface RepDeselectAllCallback {
        void onRepsDeselectedAll(ArrayList<Principle> reps);
    }

    public interface RepFilterCallback {
        void onRepsFiltered(ArrayList<Principle> reps);
    }

    public interface RepSelectAllCallback {
        void onRepsSelectedAll(ArrayList<Principle> reps);
    }

    public interface RepToggleCallback {
        void onRepsToggled(ArrayList<Principle> reps);
    }

    public interface VisitDetailsCallback {
        void onVisitDetailsLoaded(Visit visit);
    }

    /**
     * VisitsLoadObserver drives this callback. With no visits, only onNoVisits is called.
     * Otherwise onVisitsLoaded comes first, then the Doctor, Location, Product and Principle
     * lists, then their four name lists in that same order. A failed request calls onError
     * instead.
     */
    public interface VisitsLoadCallback {
        void onDoctorsLoaded(ArrayList<Location> doctors);

        /**
         * Hands back the query that failed, so the receiver can repeat fetchVisits with the same
         * user, month, year and search.
         */
        void onError(String message, int userId, int month, int year, String search);

        void onNoInternet();

        /**
         * Each name list holds one name per entry added to its matching entity list, in the same
         * order.
         */
        void onLocationNamesLoaded(ArrayList<String> names);

        void onDoctorNamesLoaded(ArrayList<String> names);

        void onLocationsLoaded(ArrayList<Doctor> locations);

        void onNoVisits();

        void onProductNamesLoaded(ArrayList<String> names);

        void onProductsLoaded(ArrayList<Product> products);

        void onRepNamesLoaded(ArrayList<String> names);

        void onRepsLoaded(ArrayList<Principle> reps);

        void onVisitsLoaded(ArrayList<Visit> visits);
    }

    public interface VisitsSearchCallback {
        void onVisitsSearched(ArrayList<Visit> visits);
    }

    /**
     * Results come back through the callback rather than a return value, with visits and filter
     * lists reported in separate calls.
     */
    void fetchVisits(Context context, int userId, int month, int year, String search, VisitsLoadCallback visitsLoadCallback);

    void filterDoctors(ArrayList<Location> doctors, String query, DoctorFilterCallback doctorFilterCallback);

    void filterLocations(ArrayList<Doctor> locations, String query, LocationFilterCallback locationFilterCallback);

    void filterProducts(ArrayList<Product> products, String query, ProductFilterCallback productFilterCallback);

    void filterReps(ArrayList<Principle> reps, String query, RepFilterCallback repFilterCallback);

    void loadVisitDetails(Visit visit, VisitDetailsCallback visitDetailsCallback);

    /**
     * Takes the full visit list, a search text, a filter text and the four selection lists, in the
     * types the load callback delivered: Doctor, Location, Product and Principle.
     */
    void searchVisits(ArrayList<Visit> visits, String searchText, String filterText, ArrayList<Doctor> locations, ArrayList<Location> doctors, ArrayList<Product> products, ArrayList<Principle> reps, VisitsSearchCallback visitsSearchCallback);

    /**
     * Each select-all and deselect-all method takes both the complete list and the currently
     * selected list, and its callback receives a single resulting list.
     */
    void selectAllDoctors(ArrayList<Location> doctors, ArrayList<Location> selectedDoctors, DoctorSelectAllCallback doctorSelectAllCallback);

    void selectAllLocations(ArrayList<Doctor> locations, ArrayList<Doctor> selectedLocations, LocationSelectAllCallback locationSelectAllCallback);

    void selectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts, ProductSelectAllCallback productSelectAllCallback);

    void selectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps, RepSelectAllCallback repSelectAllCallback);

    void deselectAllDoctors(ArrayList<Location> doctors, ArrayList<Location> selectedDoctors, DoctorDeselectAllCallback doctorDeselectAllCallback);

    void deselectAllLocations(ArrayList<Doctor> locations, ArrayList<Doctor> selectedLocations, LocationDeselectAllCallback locationDeselectAllCallback);

    void deselectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts, ProductDeselectAllCallback productDeselectAllCallback);

    void deselectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps, RepDeselectAllCallback repDeselectAllCallback);

    /**
     * The set...Checked callbacks receive one entry and a flag. The toggle methods below also take
     * the containing list, and their callbacks receive a whole list.
     */
    void setDoctorChecked(Location location, boolean checked, DoctorCheckedCallback doctorCheckedCallback);

    void setLocationChecked(Doctor doctor, boolean checked, LocationCheckedCallback locationCheckedCallback);

    void setProductChecked(Product product, boolean checked, ProductCheckedCallback productCheckedCallback);

    void setRepChecked(Principle principle, boolean checked, RepCheckedCallback repCheckedCallback);

    void toggleDoctor(ArrayList<Location> doctors, Location location, boolean checked, DoctorToggleCallback doctorToggleCallback);

    void toggleLocation(ArrayList<Doctor> locations, Doctor doctor, boolean checked, LocationToggleCallback locationToggleCallback);

    void toggleProduct(ArrayList<Product> products, Product product, boolean checked, ProductToggleCallback productToggleCallback);

    void toggleRep(ArrayList<Principle> reps, Principle principle, boolean checked, RepToggleCallback repToggleCallback);
}
