/*
 * Passes traffic both ways between the location screen and its interactor. Each user action is
 * forwarded to the interactor with this presenter as the callback, and each callback result goes
 * straight to one LocationScreenView method. The presenter keeps no lists of its own: locations
 * and selections arrive as arguments and are passed on unchanged. Results are routed by method,
 * not by name; for example, onDeleted opens the approved editor and onUpdated opens the pending
 * editor.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.Context;

import java.util.ArrayList;

import app.model.Location;
import app.model.NamedItem;
import app.model.Principle;

public class LocationPresenter implements LocationUserActions, LocationCallbacks.LocationLoadCallback, LocationCallbacks.LocationSyncCallback
        , LocationCallbacks.LocationDeleteCallback, LocationCallbacks.LocationUpdateCallback, LocationCallbacks.LocationDetailCallback
        , LocationCallbacks.LocationSaveCallback, LocationCallbacks.LocationReadyCallback, LocationCallbacks.ItemCheckCallback
        , LocationCallbacks.ItemRemoveCallback, LocationCallbacks.ItemMergeCallback, LocationCallbacks.ItemUpdateCallback
        , LocationCallbacks.ItemListCallback, LocationCallbacks.LocationListCallback {

    /**
     * Created in the constructor, so it is set before any action method can forward a request.
     */
    LocationCallbacks interactor;
    private LocationScreenView view;

    public LocationPresenter(LocationScreenView view) {
        this.view = view;
        interactor = new LocationInteractorImpl();
    }

    @Override
    public void loadPendingLocations(Context context) {
        // The results do not come back here but through one of this presenter's callback methods.
        interactor.loadLocations(context, this);
    }

    @Override
    public void loadDistricts(Context context, int districtId, String district) {
        interactor.loadDistricts(context, districtId, district, this);
    }

    @Override
    public void saveLocation(Context context, Location location, boolean approve) {
        // approve reaches the interactor unchanged. SaveVisitClickListener always passes true;
        // ConfirmVisitSaveListener passes the value it was built with.
        interactor.saveLocation(context, location, approve, this);
    }

    @Override
    public void onUpdated(Location location) {
        view.openPendingEditor(location);
    }

    @Override
    public void onItemChecked(Principle location, boolean selected) {
        view.setLocationSelected(location, selected);
    }

    @Override
    public void onSaved(String error) {
        view.showError(error);
    }

    /**
     * The same approve comes back here and goes to view.showSaveRetry, so the screen sees the flag the
     * save started with.
     */
    @Override
    public void onSavedWithDetails(String message, Location location, boolean approve) {
        view.showSaveRetry(message, location, approve);
    }

    @Override
    public void onDetailsLoaded(String message, int locationId, String locationName) {
        view.showLocationMessage(message, locationId, locationName);
    }

    /**
     * Hands the one list to view. The two-list showLocations sends its lists to the interactor
     * for grouping first.
     */
    @Override
    public void onItemsUpdated(ArrayList<Principle> principles) {
        view.showLocations(principles);
    }

    @Override
    public void onLoadStarted() {
        // The start/finish callbacks do not map to matching view states: onLoadStarted shows the
        // no-approved-locations state and onLoadFinished shows the approved offline state. For
        // pending, onSyncStarted shows no pending locations and onSyncFinished shows pending
        // offline. For districts the order flips: onDetailsStarted shows offline and
        // onDetailsFinished shows no districts.
        view.showNoApprovedLocations();
    }

    @Override
    public void addSelectedLocation(ArrayList<Principle> principles, Principle location, boolean selected) {
        // Despite the method name, this calls interactor.removeItem. The selected flag is passed
        // through, so the interactor decides whether the location joins or leaves the list.
        interactor.removeItem(principles, location, selected, this);
    }

    @Override
    public void filterRepresentatives(ArrayList<Principle> reps, String newText) {
        interactor.searchItems(reps, newText, this);
    }

    @Override
    public void replaceSelectedLocations(ArrayList<Principle> principles, ArrayList<Principle> selection) {
        interactor.updateItems(principles, selection, this);
    }

    @Override
    public void onSaveStarted() {
        // A save start shows the save-offline state. Success reaches the view only through
        // onSaveFinished.
        view.showSaveOffline();
    }

    @Override
    public void loadApprovedLocations(Context context) {
        interactor.loadLocationDetails(context, this);
    }

    @Override
    public void onDeleted(Location location) {
        view.openApprovedEditor(location);
    }

    @Override
    public void setLocationSelected(Principle location, boolean selected) {
        interactor.setItemChecked(location, selected, this);
    }

    @Override
    public void onSyncError(String error) {
        view.showPendingRetry(error);
    }

    @Override
    public void onItemsRemoved(ArrayList<Principle> principles) {
        view.setRepSelection(principles);
    }

    @Override
    public void showLocations(ArrayList<Location> locations, ArrayList<Principle> selection) {
        // The raw locations and current selection are sent to the interactor for grouping, and the
        // grouped result returns through a callback.
        interactor.groupLocations(locations, selection, this);
    }

    @Override
    public void showFilteredLocations(ArrayList<Location> locations, String newText) {
        interactor.filterLocations(locations, newText, this);
    }

    @Override
    public void onSaveFinished() {
        view.showSaveSuccess();
    }

    @Override
    public void onLoadError(String error) {
        view.showApprovedRetry(error);
    }

    @Override
    public void editPendingLocation(Location location) {
        // Editing a pending location calls interactor.updateLocation, while editing an approved
        // one calls deleteLocation. Which callback answers each is up to the interactor.
        interactor.updateLocation(location, this);
    }

    @Override
    public void onDetailsStarted() {
        view.showDistrictsOffline();
    }

    @Override
    public void onItemsMerged(ArrayList<Principle> principles) {
        view.displayLocations(principles);
    }

    @Override
    public void editApprovedLocation(Location location) {
        interactor.deleteLocation(location, this);
    }

    @Override
    public void onLoadFinished() {
        view.showApprovedOffline();
    }

    @Override
    public void onLocationsLoaded(ArrayList<Location> locations) {
        view.showLocationsByRep(locations);
    }

    @Override
    public void updateSelectedLocations(ArrayList<Principle> selection, ArrayList<Principle> filteredSelection) {
        // Both selections go to the interactor to be combined. The combined list then comes back
        // through a callback rather than as a return value.
        interactor.mergeItems(selection, filteredSelection, this);
    }

    @Override
    public void onDetailsFinished() {
        view.showNoDistricts();
    }

    @Override
    public void onLoadedItems(ArrayList<Principle> selection) {
        view.displayFilteredLocations(selection);
    }

    @Override
    public void onSyncStarted() {
        view.showNoPendingLocations();
    }

    @Override
    public void onLoadedNames(ArrayList<String> suggestions) {
        view.showNames(suggestions);
    }

    @Override
    public void onSyncFinished() {
        view.showPendingOffline();
    }

    @Override
    public void onLoadedIds(ArrayList<String> ids) {
        // Here a list called ids is shown as approved location names, while onSyncedIds sends its
        // list to the filter options.
        view.setApprovedLocationNames(ids);
    }

    @Override
    public void onSyncedLocations(ArrayList<Location> locations) {
        view.showPendingLocations(locations);
    }

    @Override
    public void onItemsLoaded(ArrayList<Principle> locations) {
        view.showLocationList(locations);
    }

    @Override
    public void onCategoriesLoaded(ArrayList<NamedItem> results) {
        view.showVisitList(results);
    }

    @Override
    public void onSyncedItems(ArrayList<Principle> locations) {
        view.refreshLocations(locations);
    }

    @Override
    public void onLoadedLocations(ArrayList<Location> filteredLocations) {
        view.showApprovedLocations(filteredLocations);
    }

    @Override
    public void onSyncedNames(ArrayList<String> results) {
        view.showSuggestions(results);
    }

    @Override
    public void onSyncedIds(ArrayList<String> ids) {
        view.showFilterOptions(ids);
    }

    @Override
    public void onLocationsReady(ArrayList<Location> filteredLocations) {
        view.showLocationsByName(filteredLocations);
    }
}
