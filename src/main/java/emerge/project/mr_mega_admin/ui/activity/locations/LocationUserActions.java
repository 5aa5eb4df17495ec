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
     * Both progress calls take the Context they act in.
     */
    void hideProgress(Context context);
    void showProgress(Context context);

    void setLocationSelected(Principle principle, boolean isExist);

    void addSelectedLocation(ArrayList<Principle> principles, Principle principle, boolean isExist);

    void replaceSelectedLocations(ArrayList<Principle> principles, ArrayList<Principle> temp);

    void updateSelectedLocations(ArrayList<Principle> principles, ArrayList<Principle> temp);

    void filterLocationsByName(ArrayList<Principle> principles, String selectedName);

    /**
     * Takes the approval flag as text. openLocationDetails takes a parameter of the same name as a
     * boolean.
     */
    void showFilteredLocations(ArrayList<Location> filteredLocations, String isApprovedString);

    void showItemOptions(Context context, int id, String name);

    void markLocationApproved(Location location);

    void markLocationPending(Location location);

    /**
     * The flag here is a boolean, unlike showFilteredLocations.
     */
    void openLocationDetails(Context context, Location location, boolean isApprovedString);

    void showLocations(ArrayList<Location> locations, ArrayList<Principle> locationUsersList);

}
