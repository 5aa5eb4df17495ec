/*
 * Serves the visits presenter. fetchVisits is the only call that reaches the network. Every other
 * method works on lists handed in and answers through its callback at once, on the calling thread.
 * The filter methods build new lists and leave their inputs alone. The select, deselect and toggle
 * methods change the given selection list and the item flags in place, then hand that same list
 * back, so the caller's list and the callback's list are one object. searchVisits combines a date
 * range with the four selections.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.Context;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;
import app.model.VisitProduct;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Loads the visits from the server; filters, selections and the visit search work on the loaded lists.
public class VisitInteractorImpl implements VisitsContract {

    ArrayList<Visit> visits = new ArrayList<>();

    /**
     * Connectivity is checked first, so an offline device gets onNoInternet without a request
     * being built. Otherwise the request runs on the io scheduler and its results are observed on
     * the main thread, so the observer's callbacks may touch views. The observer is given the same
     * request arguments that the catch below hands to onError.
     */
    @Override
    public void fetchVisits(Context context, int userId, int month, int year, String search, VisitsLoadCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onNoInternet();
        } else {
            try {
                ApiService api = ApiClient.getClient().create(ApiService.class);
                api.getVisits(userId, month, year, search)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VisitsLoadObserver(this, callback, userId, month, year, search, new ArrayList(),
                                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                // Only failures thrown while building the client or subscribing land here. They
                // carry the request arguments back with the message. Failures of the request
                // itself go to the observer.
                callback.onError("Something went wrong, Please try again", userId, month, year, search);
            }
        }
    }

    /** Empty text or "all" keeps everything, other text keeps names containing it, ignoring case. */
    private static boolean matches(String name, String query) {
        // Example: query "CLIN" against name "City Clinic" lowercases both, finds "clin" and
        // matches. "All" also keeps everything, since that test ignores case. Both name and query
        // must be non-null.
        return query.isEmpty() || query.equalsIgnoreCase("all") || name.toLowerCase().contains(query.toLowerCase());
    }

    /**
     * Keeps the input order and builds a fresh list, so the full list passed in stays intact for
     * the next query. An empty result still reaches the callback.
     */
    @Override
    public void filterDoctors(ArrayList<Location> doctors, String query, DoctorFilterCallback callback) {
        ArrayList<Location> found = new ArrayList<>();
        for (Location item : doctors) if (matches(item.getName(), query)) found.add(item);
        callback.onDoctorsFiltered(found);
    }

    @Override
    public void filterLocations(ArrayList<Doctor> locations, String query, LocationFilterCallback callback) {
        ArrayList<Doctor> found = new ArrayList<>();
        for (Doctor item : locations) if (matches(item.getName(), query)) found.add(item);
        callback.onLocationsFiltered(found);
    }

    @Override
    public void filterProducts(ArrayList<Product> products, String query, ProductFilterCallback callback) {
        ArrayList<Product> found = new ArrayList<>();
        for (Product item : products) if (matches(item.getName(), query)) found.add(item);
        callback.onProductsFiltered(found);
    }

    @Override
    public void filterReps(ArrayList<Principle> reps, String query, RepFilterCallback callback) {
        ArrayList<Principle> found = new ArrayList<>();
        for (Principle item : reps) if (matches(item.getName(), query)) found.add(item);
        callback.onRepsFiltered(found);
    }

    /**
     * No lookup happens: the visit already carries its details and is handed straight back.
     */
    @Override
    public void loadVisitDetails(Visit visit, VisitDetailsCallback callback) {
        callback.onVisitDetailsLoaded(visit);
    }

    /** Keeps the visits dated from fromDate to toDate (yyyy-MM-dd, "" = any) that match every section with a choice. */
    @Override
    public void searchVisits(ArrayList<Visit> visits, String fromDate, String toDate, ArrayList<Doctor> doctors, ArrayList<Location> locations,
                             ArrayList<Product> products, ArrayList<Principle> reps, VisitsSearchCallback callback) {
        ArrayList<Visit> found = new ArrayList<>();
        for (Visit visit : visits) {
            // Keeps the first ten characters, the yyyy-MM-dd day, so the time part is ignored.
            // Every visit date must be at least ten characters long.
            String day = visit.getVisitDate().substring(0, 10);
            // Plain string comparison works because zero-padded yyyy-MM-dd text sorts in date
            // order, and both ends are inclusive. Only fromDate is tested for emptiness, so a
            // non-empty fromDate needs a non-empty toDate: every day compares greater than an
            // empty string and would be skipped.
            if (!fromDate.isEmpty() && (day.compareTo(fromDate) < 0 || day.compareTo(toDate) > 0)) continue;
            // A section with nothing chosen starts true and so never excludes a visit. A section
            // with choices starts false and turns true when any choice hits. This gives OR within
            // a section and AND across sections.
            boolean doctor = doctors.isEmpty(), location = locations.isEmpty(), product = products.isEmpty(), rep = reps.isEmpty();
            // Example: chosen doctors with ids 3 and 7 and a visit with doctor id 7. The second
            // pass sets doctor to true, and |= keeps it true for any later items.
            for (Doctor item : doctors) doctor |= item.getId() == visit.getDoctorId();
            for (Location item : locations) location |= item.getId() == visit.getLocationId();
            // A visit passes the product test when any of its products has the id of any chosen
            // product. Example: chosen product 5, visit products 2 and 9. product stays false, and
            // the visit is dropped even if every other section matches.
            for (Product item : products)
                for (VisitProduct visitProduct : visit.getProducts()) product |= item.getId() == visitProduct.getProductId();
            for (Principle item : reps) rep |= item.getId() == visit.getRepId();
            if (doctor && location && product && rep) found.add(visit);
        }
        callback.onVisitsSearched(found);
    }

    /**
     * Clears before adding, so the selection ends as exactly the full list with no duplicates.
     * Every item is also marked active. The refilled list is the caller's own and is passed back
     * through the callback.
     */
    @Override
    public void selectAllDoctors(ArrayList<Location> doctors, ArrayList<Location> selectedDoctors, DoctorSelectAllCallback callback) {
        selectedDoctors.clear();
        for (Location item : doctors) item.setActive(true);
        selectedDoctors.addAll(doctors);
        callback.onDoctorsSelectedAll(selectedDoctors);
    }

    @Override
    public void selectAllLocations(ArrayList<Doctor> locations, ArrayList<Doctor> selectedLocations, LocationSelectAllCallback callback) {
        selectedLocations.clear();
        for (Doctor item : locations) item.setActive(true);
        selectedLocations.addAll(locations);
        callback.onLocationsSelectedAll(selectedLocations);
    }

    @Override
    public void selectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts, ProductSelectAllCallback callback) {
        selectedProducts.clear();
        for (Product item : products) item.setActive(true);
        selectedProducts.addAll(products);
        callback.onProductsSelectedAll(selectedProducts);
    }

    /**
     * Reps keep their state through setEnabled rather than setActive; otherwise this follows the
     * other select-all methods.
     */
    @Override
    public void selectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps, RepSelectAllCallback callback) {
        selectedReps.clear();
        for (Principle item : reps) item.setEnabled(true);
        selectedReps.addAll(reps);
        callback.onRepsSelectedAll(selectedReps);
    }

    /**
     * Clears the flags on the full list and empties the selection in place. The callback receives
     * that same, now empty, list.
     */
    @Override
    public void deselectAllDoctors(ArrayList<Location> doctors, ArrayList<Location> selectedDoctors, DoctorDeselectAllCallback callback) {
        for (Location item : doctors) item.setActive(false);
        selectedDoctors.clear();
        callback.onDoctorsDeselectedAll(selectedDoctors);
    }

    @Override
    public void deselectAllLocations(ArrayList<Doctor> locations, ArrayList<Doctor> selectedLocations, LocationDeselectAllCallback callback) {
        for (Doctor item : locations) item.setActive(false);
        selectedLocations.clear();
        callback.onLocationsDeselectedAll(selectedLocations);
    }

    @Override
    public void deselectAllProducts(ArrayList<Product> products, ArrayList<Product> selectedProducts, ProductDeselectAllCallback callback) {
        for (Product item : products) item.setActive(false);
        selectedProducts.clear();
        callback.onProductsDeselectedAll(selectedProducts);
    }

    @Override
    public void deselectAllReps(ArrayList<Principle> reps, ArrayList<Principle> selectedReps, RepDeselectAllCallback callback) {
        for (Principle item : reps) item.setEnabled(false);
        selectedReps.clear();
        callback.onRepsDeselectedAll(selectedReps);
    }

    /**
     * Passes the item and flag straight back without storing anything; only the toggle methods
     * change a selection.
     */
    @Override
    public void setDoctorChecked(Location location, boolean checked, DoctorCheckedCallback callback) {
        callback.onDoctorChecked(location, checked);
    }

    @Override
    public void setLocationChecked(Doctor doctor, boolean checked, LocationCheckedCallback callback) {
        callback.onLocationChecked(doctor, checked);
    }

    @Override
    public void setProductChecked(Product product, boolean checked, ProductCheckedCallback callback) {
        callback.onProductChecked(product, checked);
    }

    @Override
    public void setRepChecked(Principle principle, boolean checked, RepCheckedCallback callback) {
        callback.onRepChecked(principle, checked);
    }

    /**
     * Removing first, by equals, guarantees at most one copy, and a checked item is then re-added
     * at the end. Example: [a, b] with a checked gives [b, a]; with a unchecked it gives [b].
     * Unchecking an item that is not in the list changes nothing.
     */
    @Override
    public void toggleDoctor(ArrayList<Location> doctors, Location location, boolean checked, DoctorToggleCallback callback) {
        doctors.remove(location);
        if (checked) doctors.add(location);
        callback.onDoctorsToggled(doctors);
    }

    @Override
    public void toggleLocation(ArrayList<Doctor> locations, Doctor doctor, boolean checked, LocationToggleCallback callback) {
        locations.remove(doctor);
        if (checked) locations.add(doctor);
        callback.onLocationsToggled(locations);
    }

    @Override
    public void toggleProduct(ArrayList<Product> products, Product product, boolean checked, ProductToggleCallback callback) {
        products.remove(product);
        if (checked) products.add(product);
        callback.onProductsToggled(products);
    }

    /**
     * Same remove-then-add rule for reps, applied to the caller's own selection list.
     */
    @Override
    public void toggleRep(ArrayList<Principle> reps, Principle principle, boolean checked, RepToggleCallback callback) {
        reps.remove(principle);
        if (checked) reps.add(principle);
        callback.onRepsToggled(reps);
    }
}
