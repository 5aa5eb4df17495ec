/*
 * Declares the location screen's operations and the listener interfaces through which each one
 * reports back. No operation returns a value; each takes its own callback type, and results,
 * progress signals and errors arrive later through that callback's methods. In the load path that
 * LocationLoadObserver drives, an empty result produces only onLoadStarted. Otherwise the location
 * copies, the location names, the creator items and the creator names are delivered in that order.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.Context;
import app.model.Location;
import app.model.NamedItem;
import app.model.Principle;

import java.util.ArrayList;

public interface LocationCallbacks {
   /**
    * The result goes to LocationDetailCallback. That callback has start and finish signals, a
    * result made of text, number and detail, and a separate list of categories.
    */
   void loadDistricts(Context context, int districtId, String district, LocationCallbacks.LocationDetailCallback callback);

   /**
    * The boolean is passed through to the save. LocationSaveCallback can return it with the
    * location in onSavedWithDetails, or report only a message through onSaved.
    */
   void saveLocation(Context context, Location location, boolean flag, LocationCallbacks.LocationSaveCallback callback);

   void loadLocations(Context context, LocationCallbacks.LocationSyncCallback callback);

   void loadLocationDetails(Context context, LocationCallbacks.LocationLoadCallback callback);

   void deleteLocation(Location location, LocationCallbacks.LocationDeleteCallback callback);

   void updateLocation(Location location, LocationCallbacks.LocationUpdateCallback callback);

   void setItemChecked(Principle item, boolean checked, LocationCallbacks.ItemCheckCallback callback);

   /**
    * Takes the full item list, the item and its checked state. The list that results is handed to
    * ItemRemoveCallback rather than returned.
    */
   void removeItem(ArrayList<Principle> items, Principle item, boolean checked, LocationCallbacks.ItemRemoveCallback callback);

   void filterLocations(ArrayList<Location> locations, String query, LocationCallbacks.LocationReadyCallback callback);

   void searchItems(ArrayList<Principle> items, String query, LocationCallbacks.ItemListCallback callback);

   /**
    * Takes the full item list and the selected subset. The merged list arrives through
    * ItemMergeCallback.
    */
   void mergeItems(ArrayList<Principle> items, ArrayList<Principle> selected, LocationCallbacks.ItemMergeCallback callback);

   /**
    * Pairs the location list with the item list. The grouped locations come back through
    * LocationListCallback.
    */
   void groupLocations(ArrayList<Location> locations, ArrayList<Principle> items, LocationCallbacks.LocationListCallback callback);

   void updateItems(ArrayList<Principle> items, ArrayList<Principle> selected, LocationCallbacks.ItemUpdateCallback callback);

   interface LocationDeleteCallback {
      void onDeleted(Location location);
   }

   interface LocationUpdateCallback {
      void onUpdated(Location location);
   }

   /**
    * Sync results arrive split across separate methods: locations, items, names and ids each come
    * on their own, with start, finish and error signals alongside them.
    */
   interface LocationSyncCallback {
      void onSyncError(String message);

      void onSyncStarted();

      void onSyncFinished();

      void onSyncedLocations(ArrayList<Location> locations);

      void onSyncedItems(ArrayList<Principle> items);

      void onSyncedNames(ArrayList<String> names);

      void onSyncedIds(ArrayList<String> ids);
   }

   /**
    * LocationLoadObserver calls onLoadStarted when the loaded list is empty and onLoadError when
    * the stream fails. Its onLoadedIds receives location names, not numeric ids.
    */
   interface LocationLoadCallback {
      void onLoadStarted();

      void onLoadError(String message);

      void onLoadFinished();

      void onLoadedItems(ArrayList<Principle> items);

      void onLoadedNames(ArrayList<String> names);

      void onLoadedIds(ArrayList<String> ids);

      void onLoadedLocations(ArrayList<Location> locations);
   }

   interface LocationDetailCallback {
      void onDetailsLoaded(String text, int number, String detail);

      void onDetailsStarted();

      void onDetailsFinished();

      void onCategoriesLoaded(ArrayList<NamedItem> categories);
   }

   /**
    * Carries either a bare message or a message together with the saved location and flag.
    * onSaveStarted and onSaveFinished are separate signals from the result.
    */
   interface LocationSaveCallback {
      void onSaved(String message);

      void onSavedWithDetails(String message, Location location, boolean flag);

      void onSaveStarted();

      void onSaveFinished();
   }

   interface ItemRemoveCallback {
      void onItemsRemoved(ArrayList<Principle> items);
   }

   interface ItemCheckCallback {
      void onItemChecked(Principle item, boolean checked);
   }

   interface LocationReadyCallback {
      void onLocationsReady(ArrayList<Location> locations);
   }

   interface ItemUpdateCallback {
      void onItemsUpdated(ArrayList<Principle> items);
   }

   interface ItemListCallback {
      void onItemsLoaded(ArrayList<Principle> items);
   }

   interface ItemMergeCallback {
      void onItemsMerged(ArrayList<Principle> items);
   }

   interface LocationListCallback {
      void onLocationsLoaded(ArrayList<Location> locations);
   }
}
