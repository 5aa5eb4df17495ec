/*
 * Does the location screen's server calls and list work, reporting every result through a callback
 * object given on each call. Each network method checks connectivity first and, when offline,
 * calls the callback's offline method instead of making a request. Otherwise it subscribes on the
 * io scheduler, observes on the main thread and leaves delivery to an observer class; an exception
 * thrown while setting up the call is reported as a retryable message. The list methods run
 * synchronously, and removeItem, mergeItems and updateItems change the given lists or their items
 * in place, so callers also see the change through their own references.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Location;
import app.model.NamedItem;
import app.model.Principle;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Server calls (pending list, approved list, districts, save) and the in-memory list work behind the location screen.
 */
public class LocationInteractorImpl implements LocationCallbacks {
    /**
     * Created once per interactor from ApiClient's client.
     */
    ApiService api = ApiClient.getClient().create(ApiService.class);

    ArrayList<NamedItem> names = new ArrayList<>();
    ArrayList<Location> cachedLocations = new ArrayList<>();
    ArrayList<Location> locations = new ArrayList<>();
    JsonObject response;

    @Override
    public void loadDistricts(Context context, int districtId, String district, LocationDetailCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            // When offline, this calls onDetailsStarted and no request is made.
            callback.onDetailsStarted();
        } else {
            try {
                api.getDistricts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FilterItemsObserver(this, callback, districtId, district, new ArrayList<NamedItem>()));
            } catch (Exception e) {
                callback.onDetailsLoaded("Something went wrong, Please try again", districtId, district);
            }
        }
    }

    @Override
    public void saveLocation(Context context, Location location, boolean flag, LocationSaveCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onSaveStarted();
        } else {
            // Request body with the server's key names; the flag travels as Approve.
            JsonObject json = new JsonObject();
            json.addProperty("ID", location.getId());
            json.addProperty("Approve", flag);
            json.addProperty("name", location.getName());
            json.addProperty("Address", location.getAddress());
            json.addProperty("Area", location.getArea());
            json.addProperty("Town", location.getTown());
            json.addProperty("DistrictID", location.getDistrictId());
            json.addProperty("Latitude", location.getLatitude());
            json.addProperty("Longitude", location.getLongitude());
            json.addProperty("LocationTypeID", location.getLocationTypeId());
            json.addProperty("LocationType", location.getLocationType());
            try {
                api.saveLocation(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StatusResponseObserver(this, callback, location, flag));
            } catch (Exception e) {
                // The retry message carries the location and flag, so the caller can resend the
                // same save.
                callback.onSavedWithDetails("Something went wrong, Please try again", location, flag);
            }
        }
    }

    @Override
    public void loadLocations(Context context, LocationSyncCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onSyncFinished();
        } else {
            try {
                api.getPendingLocations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LocationsLoadObserver(this, callback, new ArrayList<Location>(),
                                new ArrayList<String>(), new ArrayList<Principle>(), new ArrayList<String>()));
            } catch (Exception e) {
                callback.onSyncError("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void loadLocationDetails(Context context, LocationLoadCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onLoadFinished();
        } else {
            try {
                api.getApprovedLocations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LocationLoadObserver(this, callback, new ArrayList<Location>(),
                                new ArrayList<String>(), new ArrayList<Principle>(), new ArrayList<String>()));
            } catch (Exception e) {
                callback.onLoadError("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void deleteLocation(Location location, LocationDeleteCallback callback) {
        // No request is made; the location goes straight back to the callback.
        callback.onDeleted(location);
    }

    @Override
    public void updateLocation(Location location, LocationUpdateCallback callback) {
        // Passes the location straight back to the callback, with no request.
        callback.onUpdated(location);
    }

    @Override
    public void setItemChecked(Principle item, boolean checked, ItemCheckCallback callback) {
        // Passes the item and flag straight back to the callback.
        callback.onItemChecked(item, checked);
    }

    @Override
    public void removeItem(ArrayList<Principle> items, Principle item, boolean checked, ItemRemoveCallback callback) {
        // A checked rep joins the selection once; an unchecked one leaves it.
        Principle found = null;
        // Matching is by id, so another object for the same rep counts as present; for example,
        // unchecking a rep with id 7 removes the stored object with id 7.
        for (Principle principle : items) {
            if (principle.getId() == item.getId()) found = principle;
        }
        if (checked && found == null) items.add(item);
        if (!checked && found != null) items.remove(found);
        callback.onItemsRemoved(items);
    }

    @Override
    public void filterLocations(ArrayList<Location> locations, String query, LocationReadyCallback callback) {
        // Empty text or "all" keeps every location; other text keeps names starting with it, ignoring case.
        ArrayList<Location> filtered = new ArrayList<>();
        // Pattern.quote makes the query literal, so a typed dot or bracket matches only itself.
        // lookingAt anchors at the start only: the query ci keeps City Hospital but not Main City.
        Pattern p = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
        for (Location location : locations) {
            if (query.isEmpty() || query.equalsIgnoreCase("all") || p.matcher(location.getName()).lookingAt())
                filtered.add(location);
        }
        callback.onLocationsReady(filtered);
    }

    @Override
    public void searchItems(ArrayList<Principle> items, String query, ItemListCallback callback) {
        ArrayList<Principle> filtered = new ArrayList<>();
        // Same literal, case-insensitive prefix rule as filterLocations, applied to rep names.
        Pattern p = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
        for (Principle principle : items) {
            if (query.isEmpty() || query.equalsIgnoreCase("all") || p.matcher(principle.getName()).lookingAt())
                filtered.add(principle);
        }
        callback.onItemsLoaded(filtered);
    }

    @Override
    public void mergeItems(ArrayList<Principle> items, ArrayList<Principle> selected, ItemMergeCallback callback) {
        // Adds the selected reps the list lacks.
        for (Principle principle : selected) {
            boolean found = false;
            // Reps added earlier in the loop are already in items, so a rep listed twice in
            // selected is added only once.
            for (Principle item : items) {
                if (item.getId() == principle.getId()) found = true;
            }
            if (!found) items.add(principle);
        }
        callback.onItemsMerged(items);
    }

    @Override
    public void groupLocations(ArrayList<Location> locations, ArrayList<Principle> items, LocationListCallback callback) {
        // No chosen rep shows every location; otherwise only those the chosen reps created.
        ArrayList<Location> grouped = new ArrayList<>();
        for (Location location : locations) {
            // For example, chosen reps with ids 3 and 5 keep only the locations whose creator id
            // is 3 or 5.
            boolean chosen = items.isEmpty();
            for (Principle principle : items) {
                if (principle.getId() == location.getCreatedById()) chosen = true;
            }
            if (chosen) grouped.add(location);
        }
        callback.onLocationsLoaded(grouped);
    }

    @Override
    public void updateItems(ArrayList<Principle> items, ArrayList<Principle> selected, ItemUpdateCallback callback) {
        // Each rep is marked chosen exactly when it is in the selection.
        for (Principle item : items) {
            boolean chosen = false;
            for (Principle principle : selected) {
                if (principle.getId() == item.getId()) chosen = true;
            }
            // Every rep is set on each call, so earlier marks are overwritten rather than added
            // to; the Principle objects themselves change.
            item.setEnabled(chosen);
        }
        callback.onItemsUpdated(items);
    }
}
