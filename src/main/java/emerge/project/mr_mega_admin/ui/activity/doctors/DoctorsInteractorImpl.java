/*
 * Runs the doctors screen's server requests and its in-memory list work, reporting every outcome
 * through a callback the caller passes in. Each network method first checks NetworkUtils.isOnline:
 * offline, it calls one callback method and sends nothing; online, it runs an ApiService request
 * on the io scheduler and delivers the response on the Android main thread to an observer built
 * with this interactor and the callback. The remaining methods filter, toggle or compare lists
 * supplied by the caller, and several change those lists or their items in place. Apart from the
 * api client, no method reads the class's fields.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Doctors screen data: server loads and saves through the observers, list work in memory.
public class DoctorsInteractorImpl implements DoctorsContractView {

    /**
     * Built once per interactor instance, when the object is constructed; every request in this
     * class goes through this one client.
     */
    ApiService api = ApiClient.getClient().create(ApiService.class);

    ArrayList<Doctor> doctors = new ArrayList<>();
    ArrayList<Doctor> detailedDoctors = new ArrayList<>();
    ArrayList<Doctor> listedDoctors = new ArrayList<>();
    ArrayList<Location> locations = new ArrayList<>();
    ArrayList<Specialization> specializations = new ArrayList<>();
    boolean success;
    JsonObject response;

    @Override
    public void showProductDialog(Context context, DoctorListView callback) {
        // Offline, the only reaction is hideLoading: no request is made and no message is shown.
        if (!NetworkUtils.isOnline(context)) {
            callback.hideLoading();
        } else {
            try {
                // subscribeOn(io) keeps the request off the UI thread and observeOn(mainThread)
                // lets the observer update views; each call gives the observer its own six empty
                // lists.
                api.getPendingDoctors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DoctorsLoadObserver(this, callback, new ArrayList(), new ArrayList(), new ArrayList(),
                                new ArrayList(), new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                // This catch only covers exceptions thrown while the chain is built or subscribed;
                // a failed request is delivered later to the observer, not here.
                callback.setTitle("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void showSpecializationDialog(Context context, DoctorOptionsCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onRefresh();
        } else {
            try {
                // Sends the approved-doctors request, and hands the response to
                // DoctorsDetailObserver.
                api.getApprovedDoctors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DoctorsDetailObserver(this, callback, new ArrayList(), new ArrayList(), new ArrayList(),
                                new ArrayList(), new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                callback.onQueryChanged("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void showLocationDialog(Context context, SpecializationDialogCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onSpecializationCleared();
        } else {
            try {
                // Sends the same request as showSpecializationDialog, but the response goes to
                // DoctorsListObserver with only two lists.
                api.getApprovedDoctors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DoctorsListObserver(this, callback, new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                callback.onSpecializationChanged("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void showUserDialog(Context context, UserDialogCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onUserHidden();
        } else {
            try {
                api.getApprovedLocations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LocationListObserver(this, callback, new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                callback.onUserSet("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void showDoctorDialog(Context context, DoctorDialogCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onHideDialog();
        } else {
            try {
                // The argument is a fixed literal, not a value taken from the caller.
                api.getSpecializations("5050").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SpecializationListObserver(this, callback, new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                callback.onShowError("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void showFilterResults(Context context, int doctorId, ArrayList<Location> locations, ArrayList<Specialization> specializations, LoadResultCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onHidden();
        } else {
            // Builds {"DoctorID":id,"LocationIDs":[...],"SpecializationIDs":[...]} with ids in
            // list order; for doctor 7, locations 3 and 5 and no specializations the body is
            // {"DoctorID":7,"LocationIDs":[3,5],"SpecializationIDs":[]}, so an empty list still
            // sends its key with an empty array.
            JsonArray locationIds = new JsonArray();
            for (Location location : locations) {
                locationIds.add(location.getId());
            }
            JsonArray specializationIds = new JsonArray();
            for (Specialization specialization : specializations) {
                specializationIds.add(specialization.getId());
            }
            JsonObject json = new JsonObject();
            json.addProperty("DoctorID", doctorId);
            json.add("LocationIDs", locationIds);
            json.add("SpecializationIDs", specializationIds);
            try {
                // The observer gets the same doctor id and list objects, so it can return them
                // with the result.
                api.assignDoctor(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BooleanResultObserver(this, callback, doctorId, locations, specializations));
            } catch (Exception e) {
                // The failure path returns the caller's own arguments next to the message.
                callback.onDataLoaded("Something went wrong, Please try again", doctorId, locations, specializations);
            }
        }
    }

    @Override
    public void showDoctorEditor(Context context, Doctor doctor, boolean approve, DoctorEditorCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onEditorReset();
        } else {
            // The doctor must be non-null, because these getters run outside the try block; the
            // Approve flag travels in the same body as the edited fields.
            JsonObject json = new JsonObject();
            json.addProperty("ID", doctor.getId());
            json.addProperty("name", doctor.getName());
            json.addProperty("code", doctor.getCode());
            json.addProperty("ContactNo", doctor.getContactNo());
            json.addProperty("RegistrationNo", doctor.getRegistrationNo());
            json.addProperty("Qualification", doctor.getQualification());
            json.addProperty("Approve", approve);
            try {
                api.saveDoctor(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver(this, callback, doctor, approve));
            } catch (Exception e) {
                callback.onDoctorSaved("Something went wrong, Please try again", doctor, approve);
            }
        }
    }

    // The three fields, when not empty, match as case-insensitive prefixes; a non-empty creator
    // list keeps only doctors whose creator id is in it.
    @Override
    public void searchDoctors(ArrayList<Doctor> doctors, String name, String contactNo, String registrationNo, ArrayList<Principle> creators, DoctorNamesCallback callback) {
        ArrayList<Doctor> result = new ArrayList<>();
        for (Doctor item : doctors) {
            // An empty creator list starts every doctor as a match. With creator ids {2,4}, a
            // doctor created by 4 is kept and one created by 3 is dropped.
            boolean creatorMatch = creators.isEmpty();
            for (Principle principle : creators) {
                if (principle.getId() == item.getCreatedById()) {
                    creatorMatch = true;
                }
            }
            // For the name query "jo", "John" and "joanna" match but "Mojo" does not; a null
            // doctor field fails unless its query is empty.
            if (creatorMatch && matches(item.getName(), name) && matches(item.getContactNo(), contactNo)
                    && matches(item.getRegistrationNo(), registrationNo)) {
                result.add(item);
            }
        }
        callback.onNamesLoaded(result);
    }

    @Override
    public void loadSpecializations(ArrayList<Doctor> doctors, String query, SpecializationsLoadCallback callback) {
        ArrayList<Doctor> result = new ArrayList<>();
        for (Doctor item : doctors) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onSpecializationsLoaded(result);
    }

    @Override
    public void loadProducts(ArrayList<Location> locations, String query, ProductSelectCallback callback) {
        ArrayList<Location> result = new ArrayList<>();
        for (Location item : locations) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onProductsSelected(result);
    }

    @Override
    public void loadDoctorsByLocation(ArrayList<Specialization> specializations, String query, DoctorFetchCallback callback) {
        ArrayList<Specialization> result = new ArrayList<>();
        for (Specialization item : specializations) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onDoctorsFetched(result);
    }

    @Override
    public void loadDoctorsByName(ArrayList<Principle> creators, String query, DoctorsLoadedCallback callback) {
        ArrayList<Principle> result = new ArrayList<>();
        for (Principle item : creators) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onDoctorsLoaded(result);
    }

    // Selection lists: the item (by id) is taken out, and put back when checked.
    @Override
    public void checkDoctors(ArrayList<Location> locations, Location location, boolean checked, DoctorSelectCallback callback) {
        // Walks backwards so that remove(i) never shifts an item that has not been checked yet,
        // and every entry with the same id goes. With ids [1,2,1], checking id 1 gives [2] and
        // then [2,1], so a re-checked item moves to the end; the caller's own list is changed and
        // handed back.
        for (int i = locations.size() - 1; i >= 0; i--) {
            if (locations.get(i).getId() == location.getId()) locations.remove(i);
        }
        if (checked) locations.add(location);
        callback.onDoctorsSelected(locations);
    }

    @Override
    public void filterDoctors(ArrayList<Principle> creators, Principle creator, boolean checked, DoctorsFilterCallback callback) {
        // Same remove-then-append rule as checkDoctors, applied to creators.
        for (int i = creators.size() - 1; i >= 0; i--) {
            if (creators.get(i).getId() == creator.getId()) creators.remove(i);
        }
        if (checked) creators.add(creator);
        callback.onDoctorsFiltered(creators);
    }

    @Override
    public void updateDoctors(ArrayList<Specialization> specializations, Specialization specialization, boolean checked, DoctorsUpdateCallback callback) {
        // Same remove-then-append rule as checkDoctors, applied to specializations.
        for (int i = specializations.size() - 1; i >= 0; i--) {
            if (specializations.get(i).getId() == specialization.getId()) specializations.remove(i);
        }
        if (checked) specializations.add(specialization);
        callback.onDoctorsUpdated(specializations);
    }

    @Override
    public void setDoctorChecked(Location doctor, boolean checked, DoctorCheckedCallback callback) {
        // Changes the passed object in place; the callback receives that same object.
        doctor.setActive(checked);
        callback.onDoctorChecked(doctor, checked);
    }

    @Override
    public void setDoctorStatus(Principle creator, boolean checked, DoctorStateCallback callback) {
        // Changes the creator in place before reporting it.
        creator.setEnabled(checked);
        callback.onDoctorStateChanged(creator, checked);
    }

    @Override
    public void setDoctorVisibility(Specialization specialization, boolean checked, DoctorToggleCallback callback) {
        // Changes the specialization in place before reporting it.
        specialization.setActive(checked);
        callback.onDoctorToggled(specialization, checked);
    }

    @Override
    public void assignDoctor(Doctor doctor, DoctorAssignCallback callback) {
        // Passes the doctor straight to the callback without changing it.
        callback.onDoctorAssigned(doctor);
    }

    @Override
    public void assignDoctorLocation(Doctor doctor, DoctorDeleteCallback callback) {
        // Passes the doctor straight through to onDoctorDeleted.
        callback.onDoctorDeleted(doctor);
    }

    @Override
    public void assignSpecialization(Doctor doctor, SpecializationPickCallback callback) {
        // Passes the doctor straight through to onSpecializationPicked.
        callback.onSpecializationPicked(doctor);
    }

    // Checks the options whose id is in the selection and unchecks the others.
    @Override
    public void mergeDoctors(ArrayList<Principle> creators, ArrayList<Principle> selection, DoctorsGroupCallback callback) {
        for (Principle item : creators) {
            // Every item is cleared first, so an option that was enabled earlier but is no longer
            // in the selection ends up disabled; the caller's list is changed and returned.
            item.setEnabled(false);
            for (Principle selected : selection) {
                if (selected.getId() == item.getId()) item.setEnabled(true);
            }
        }
        callback.onDoctorsGrouped(creators);
    }

    // The options of the first list whose id is in the second.
    @Override
    public void groupDoctors(ArrayList<Principle> creators, ArrayList<Principle> selectedCreators, DoctorsCheckCallback callback) {
        ArrayList<Principle> result = new ArrayList<>();
        for (Principle item : creators) {
            for (Principle selected : selectedCreators) {
                if (selected.getId() == item.getId()) {
                    result.add(item);
                    // Stops at the first id match, so an item appears once even if the selection
                    // holds its id twice; the result follows the order of the first list.
                    break;
                }
            }
        }
        callback.onDoctorsChecked(result);
    }

    // Checks the locations the doctor already has; hands back all and the checked ones.
    @Override
    public void diffProducts(ArrayList<Location> locations, ArrayList<Location> doctorLocations, DoctorDiffCallback callback) {
        ArrayList<Location> checked = new ArrayList<>();
        for (Location item : locations) {
            // Resets the flag before comparing, so a flag left over from an earlier call cannot
            // survive; the checked list follows the order of locations.
            item.setActive(false);
            for (Location assigned : doctorLocations) {
                if (assigned.getId() == item.getId()) item.setActive(true);
            }
            if (item.getActive()) checked.add(item);
        }
        callback.onDiffComputed(locations, checked);
    }

    @Override
    public void sortDoctors(ArrayList<Specialization> specializations, ArrayList<Specialization> doctorSpecializations, DoctorPairCallback callback) {
        ArrayList<Specialization> checked = new ArrayList<>();
        for (Specialization item : specializations) {
            // Same reset-and-match rule as diffProducts, for specializations; it returns the full
            // list and the checked subset.
            item.setActive(false);
            for (Specialization assigned : doctorSpecializations) {
                if (assigned.getId() == item.getId()) item.setActive(true);
            }
            if (item.getActive()) checked.add(item);
        }
        callback.onDoctorPairsReady(specializations, checked);
    }

    // The checked locations the doctor does not have yet.
    @Override
    public void removeProducts(ArrayList<Location> locations, ArrayList<Location> doctorLocations, DoctorRemoveCallback callback) {
        // Works on a copy, so the caller's list is not changed. With locations [1,2,3] and doctor
        // locations [2], the result is [1,3].
        ArrayList<Location> result = new ArrayList<>(locations);
        for (Location assigned : doctorLocations) {
            for (int i = result.size() - 1; i >= 0; i--) {
                if (result.get(i).getId() == assigned.getId()) result.remove(i);
            }
        }
        callback.onDoctorsRemoved(result);
    }

    @Override
    public void reorderDoctors(ArrayList<Specialization> specializations, ArrayList<Specialization> doctorSpecializations, DoctorSortCallback callback) {
        // Works on a copy as well. With specializations [4,5] and the doctor already holding [5],
        // the result is [4].
        ArrayList<Specialization> result = new ArrayList<>(specializations);
        for (Specialization assigned : doctorSpecializations) {
            for (int i = result.size() - 1; i >= 0; i--) {
                if (result.get(i).getId() == assigned.getId()) result.remove(i);
            }
        }
        callback.onDoctorsSorted(result);
    }

    /**
     * An empty query matches everything, null values included; otherwise a null value never
     * matches. Both sides are lower-cased with the default locale, so "Card" matches "cardiology".
     * A null query throws.
     */
    private static boolean matches(String value, String query) {
        return query.isEmpty() || (value != null && value.toLowerCase().startsWith(query.toLowerCase()));
    }
}
