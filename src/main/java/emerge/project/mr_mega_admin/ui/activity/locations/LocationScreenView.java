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
    void showProgress();

    void addDoctor(Location location);

    void setLocationSelected(Principle location, boolean selected);

    void showError(String error);

    void showLocationMessage(String message, int locationId, String locationName);

    /**
     * b is the flag first given to openLocationDetails, forwarded unchanged through
     * onSavedWithDetails.
     */
    void saveLocation(String message, Location location, boolean b);

    void showLocations(ArrayList<Principle> principles);

    void hideProgress();

    void removeLocations(ArrayList<Principle> principles);

    void removeItem(String error);

    void removeDoctor(Location location);

    void showEmptyState();

    void showTitle(String error);

    void hideEmptyState();

    void displayLocations(ArrayList<Principle> selection);

    void clearList();

    void displayDoctors(ArrayList<Location> filteredLocations);

    void dismissDialog();

    void displayFilteredLocations(ArrayList<Principle> selection);

    void showNetworkError();

    void showNames(ArrayList<String> results);

    void hideNetworkError();

    void hideNames(ArrayList<String> ids);

    void showDoctorList(ArrayList<Location> locations);

    void showLocationList(ArrayList<Principle> selection);

    void showVisitList(ArrayList<NamedItem> filteredLocations);

    void refreshLocations(ArrayList<Principle> selection);

    void refreshDoctors(ArrayList<Location> filteredLocations);

    void showSuggestions(ArrayList<String> results);

    void showFilterOptions(ArrayList<String> ids);

    void showDoctorSuggestions(ArrayList<Location> filteredLocations);
}
