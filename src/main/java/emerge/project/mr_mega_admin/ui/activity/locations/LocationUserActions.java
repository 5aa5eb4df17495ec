/*
 * Requests a locations screen makes of its presenter: loading approved and pending lists,
 * selecting and filtering locations and reps, opening an editor and saving.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.Context;

import app.model.Location;
import app.model.Principle;

import java.util.ArrayList;

/**
 * Screen contract for the locations list, its creator filter and its progress state.
 */
public interface LocationUserActions {

    /**
     * Both load calls take the Context they act in.
     */
    void loadApprovedLocations(Context context);
    void loadPendingLocations(Context context);

    void setLocationSelected(Principle principle, boolean isExist);

    void addSelectedLocation(ArrayList<Principle> principles, Principle principle, boolean isExist);

    void replaceSelectedLocations(ArrayList<Principle> principles, ArrayList<Principle> temp);

    void updateSelectedLocations(ArrayList<Principle> principles, ArrayList<Principle> temp);

    void filterRepresentatives(ArrayList<Principle> principles, String selectedName);

    /**
     * Called by both location-name listeners, with the activity's filteredLocations or locations
     * and the raw, untrimmed query.
     */
    void showFilteredLocations(ArrayList<Location> filteredLocations, String name);

    void loadDistricts(Context context, int districtId, String district);

    void editPendingLocation(Location location);

    void editApprovedLocation(Location location);

    /**
     * approve comes back unchanged in LocationScreenView.showSaveRetry, so a retried save can
     * repeat this same call.
     */
    void saveLocation(Context context, Location location, boolean approve);

    void showLocations(ArrayList<Location> locations, ArrayList<Principle> locationUsersList);

}
