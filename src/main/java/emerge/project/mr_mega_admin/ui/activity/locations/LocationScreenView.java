/*
 * Lists every result LocationPresenter can push to the locations screen. Most loads have matching
 * outcomes. Approved and pending locations each have a list method, a No… method for an empty
 * result, an Offline method and a Retry method that takes the message. Saving has success, offline
 * and retry outcomes. Several methods carry an ArrayList<Principle> selection for different
 * redraws of the rep list, and others hand over plain strings for names, suggestions and filter
 * options.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import java.util.ArrayList;

import app.model.Location;
import app.model.NamedItem;
import app.model.Principle;

/**
 * Screen-side contract. LocationPresenter calls these methods only from interactor callbacks, one
 * view call per callback, and adds no checks between them.
 */
public interface LocationScreenView {
    void showNoApprovedLocations();

    void openPendingEditor(Location location);

    void setLocationSelected(Principle location, boolean selected);

    void showError(String error);

    void showLocationMessage(String message, int locationId, String locationName);

    /**
     * approve is the flag first given to saveLocation, forwarded unchanged through
     * onSavedWithDetails.
     */
    void showSaveRetry(String message, Location location, boolean approve);

    void showLocations(ArrayList<Principle> principles);

    void showSaveOffline();

    void setRepSelection(ArrayList<Principle> selection);

    void showPendingRetry(String message);

    void openApprovedEditor(Location location);

    void showSaveSuccess();

    void showApprovedRetry(String message);

    /**
     * Districts have only an empty and an offline outcome in this contract.
     */
    void showDistrictsOffline();

    void displayLocations(ArrayList<Principle> selection);

    void showApprovedOffline();

    void showLocationsByRep(ArrayList<Location> locations);

    void showNoDistricts();

    void displayFilteredLocations(ArrayList<Principle> selection);

    void showNoPendingLocations();

    void showNames(ArrayList<String> results);

    void showPendingOffline();

    void setApprovedLocationNames(ArrayList<String> names);

    void showPendingLocations(ArrayList<Location> locations);

    void showLocationList(ArrayList<Principle> selection);

    void showVisitList(ArrayList<NamedItem> filteredLocations);

    void refreshLocations(ArrayList<Principle> selection);

    void showApprovedLocations(ArrayList<Location> locations);

    void showSuggestions(ArrayList<String> results);

    void showFilterOptions(ArrayList<String> ids);

    void showLocationsByName(ArrayList<Location> locations);
}
