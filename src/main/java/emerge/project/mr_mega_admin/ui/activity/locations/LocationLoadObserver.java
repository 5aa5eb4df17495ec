/*
 * An RxJava observer for one location load. onNext stores the emitted list as the presenter's
 * cache, and onComplete reads that cache back, appends to the four lists the caller passed in and
 * pushes them to the LocationLoadCallback. The lists are appended to and never cleared here, so
 * lists reused across loads keep earlier entries. A stream error becomes a fixed message passed to
 * onLoadError.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import app.model.Location;
import app.model.Principle;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Caches the location list it receives. onComplete() then publishes copies, names and a
 * creator list with one entry per creator id to the load callback.
 */
class LocationLoadObserver implements Observer<ArrayList<Location>> {
   final LocationInteractorImpl presenter;
   final LocationCallbacks.LocationLoadCallback callback;
   /**
    * Receives a new Location built from each cached location's fields, and is published through
    * onLoadedLocations.
    */
   final ArrayList locations;
   /**
    * Receives every location's name, including repeats, and is passed to onLoadedIds.
    */
   final ArrayList locationNames;
   /**
    * Holds one unchecked Principle per distinct creator id.
    */
   final ArrayList items;
   /**
    * Holds creator names in step with items: a name is added only when its creator is new to
    * items.
    */
   final ArrayList names;

   LocationLoadObserver(LocationInteractorImpl presenter, LocationCallbacks.LocationLoadCallback callback, ArrayList locations, ArrayList locationNames, ArrayList items, ArrayList names) {
      this.presenter = presenter;
      this.callback = callback;
      this.locations = locations;
      this.locationNames = locationNames;
      this.items = items;
      this.names = names;
   }

   @Override
   public void onComplete() {
      // An empty cache produces only onLoadStarted, and none of the list callbacks fire for that
      // load.
      if (this.presenter.cachedLocations.isEmpty()) {
         this.callback.onLoadStarted();
      } else {
         for (Location location : this.presenter.cachedLocations) {
            this.locations.add(new Location(location.getId(), location.getName(), location.getAddress(), location.getArea(), location.getTown(), location.getDistrictId(), location.getDistrict(), location.getLatitude(), location.getLongitude(), location.getCreatedById(), location.getCreatedByName(), location.getLocationTypeId(), location.getLocationType()));
         }
         this.callback.onLoadedLocations(this.locations);

         for (Location location : this.presenter.cachedLocations) {
            // The name is added before the duplicate check, so every location contributes a name.
            // For example, locations created by ids 3, 5 and 3 give three location names but only
            // two creator entries.
            this.locationNames.add(location.getName());
            // each creator is listed only once
            boolean found = false;
            // Searches the creators gathered so far, including any entries the caller's list
            // already held before this load.
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
               if (((Principle) iterator.next()).getId() == location.getCreatedById()) {
                  found = true;
                  break;
               }
            }
            if (found) {
               continue;
            }
            this.items.add(new Principle(location.getCreatedById(), location.getCreatedByName(), false));
            this.names.add(location.getCreatedByName());
         }
         // Delivery order is location names, then creator items, then creator names.
         this.callback.onLoadedIds(this.locationNames);
         this.callback.onLoadedItems(this.items);
         this.callback.onLoadedNames(this.names);
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
   }

   @Override
   public void onError(Throwable error) {
      // The Throwable's details are dropped, and the callback gets only this fixed text.
      this.callback.onLoadError("Something went wrong, Please try again");
   }

   @Override
   public void onNext(ArrayList<Location> result) {
      // Only replaces the cache. Results reach the callback from onComplete().
      this.presenter.cachedLocations = result;
   }
}
