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
        if (!NetworkUtils.isOnline(context)) {
            callback.hideLoading();
        } else {
            try {
                api.getPendingDoctors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DoctorsLoadObserver(this, callback, new ArrayList(), new ArrayList(), new ArrayList(),
                                new ArrayList(), new ArrayList(), new ArrayList()));
            } catch (Exception e) {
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
                api.getSpecializations("5050").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SpecializationListObserver(this, callback, new ArrayList(), new ArrayList()));
            } catch (Exception e) {
                callback.onShowError("Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void showFilterResults(Context context, int i, ArrayList<Location> update, ArrayList<Specialization> doctor, LoadResultCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onHidden();
        } else {
            JsonArray locationIds = new JsonArray();
            for (Location location : update) {
                locationIds.add(location.getId());
            }
            JsonArray specializationIds = new JsonArray();
            for (Specialization specialization : doctor) {
                specializationIds.add(specialization.getId());
            }
            JsonObject json = new JsonObject();
            json.addProperty("DoctorID", i);
            json.add("LocationIDs", locationIds);
            json.add("SpecializationIDs", specializationIds);
            try {
                api.assignDoctor(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BooleanResultObserver(this, callback, i, update, doctor));
            } catch (Exception e) {
                callback.onDataLoaded("Something went wrong, Please try again", i, update, doctor);
            }
        }
    }

    @Override
    public void showDoctorEditor(Context context, Doctor doctor, boolean isEdit, DoctorEditorCallback callback) {
        if (!NetworkUtils.isOnline(context)) {
            callback.onEditorReset();
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("ID", doctor.getId());
            json.addProperty("name", doctor.getName());
            json.addProperty("code", doctor.getCode());
            json.addProperty("ContactNo", doctor.getContactNo());
            json.addProperty("RegistrationNo", doctor.getRegistrationNo());
            json.addProperty("Qualification", doctor.getQualification());
            json.addProperty("Approve", isEdit);
            try {
                api.saveDoctor(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver(this, callback, doctor, isEdit));
            } catch (Exception e) {
                callback.onDoctorSaved("Something went wrong, Please try again", doctor, isEdit);
            }
        }
    }

    // The three fields, when not empty, match as case-insensitive prefixes; a non-empty creator
    // list keeps only doctors whose creator id is in it.
    @Override
    public void searchDoctors(ArrayList<Doctor> datumArrayList, String doctdata2, String doctdata3, String doctdata1, ArrayList<Principle> doctor, DoctorNamesCallback callback) {
        ArrayList<Doctor> result = new ArrayList<>();
        for (Doctor item : datumArrayList) {
            boolean creatorMatch = doctor.isEmpty();
            for (Principle principle : doctor) {
                if (principle.getId() == item.getCreatedById()) {
                    creatorMatch = true;
                }
            }
            if (creatorMatch && matches(item.getName(), doctdata2) && matches(item.getContactNo(), doctdata3)
                    && matches(item.getRegistrationNo(), doctdata1)) {
                result.add(item);
            }
        }
        callback.onNamesLoaded(result);
    }

    @Override
    public void loadSpecializations(ArrayList<Doctor> datumArrayList, String query, SpecializationsLoadCallback callback) {
        ArrayList<Doctor> result = new ArrayList<>();
        for (Doctor item : datumArrayList) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onSpecializationsLoaded(result);
    }

    @Override
    public void loadProducts(ArrayList<Location> datumArrayList, String query, ProductSelectCallback callback) {
        ArrayList<Location> result = new ArrayList<>();
        for (Location item : datumArrayList) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onProductsSelected(result);
    }

    @Override
    public void loadDoctorsByLocation(ArrayList<Specialization> arrayList, String query, DoctorFetchCallback callback) {
        ArrayList<Specialization> result = new ArrayList<>();
        for (Specialization item : arrayList) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onDoctorsFetched(result);
    }

    @Override
    public void loadDoctorsByName(ArrayList<Principle> arrayList, String query, DoctorsLoadedCallback callback) {
        ArrayList<Principle> result = new ArrayList<>();
        for (Principle item : arrayList) {
            if (matches(item.getName(), query)) result.add(item);
        }
        callback.onDoctorsLoaded(result);
    }

    // Selection lists: the item (by id) is taken out, and put back when checked.
    @Override
    public void checkDoctors(ArrayList<Location> update, Location doctor, boolean checked, DoctorSelectCallback callback) {
        for (int i = update.size() - 1; i >= 0; i--) {
            if (update.get(i).getId() == doctor.getId()) update.remove(i);
        }
        if (checked) update.add(doctor);
        callback.onDoctorsSelected(update);
    }

    @Override
    public void filterDoctors(ArrayList<Principle> spinnerAdapter, Principle docts, boolean checked, DoctorsFilterCallback callback) {
        for (int i = spinnerAdapter.size() - 1; i >= 0; i--) {
            if (spinnerAdapter.get(i).getId() == docts.getId()) spinnerAdapter.remove(i);
        }
        if (checked) spinnerAdapter.add(docts);
        callback.onDoctorsFiltered(spinnerAdapter);
    }

    @Override
    public void updateDoctors(ArrayList<Specialization> newDocts, Specialization allDoctors, boolean z, DoctorsUpdateCallback callback) {
        for (int i = newDocts.size() - 1; i >= 0; i--) {
            if (newDocts.get(i).getId() == allDoctors.getId()) newDocts.remove(i);
        }
        if (z) newDocts.add(allDoctors);
        callback.onDoctorsUpdated(newDocts);
    }

    @Override
    public void setDoctorChecked(Location doctor, boolean checked, DoctorCheckedCallback callback) {
        doctor.setActive(checked);
        callback.onDoctorChecked(doctor, checked);
    }

    @Override
    public void setDoctorStatus(Principle principle, boolean z, DoctorStateCallback callback) {
        principle.setEnabled(z);
        callback.onDoctorStateChanged(principle, z);
    }

    @Override
    public void setDoctorVisibility(Specialization specialization, boolean z, DoctorToggleCallback callback) {
        specialization.setActive(z);
        callback.onDoctorToggled(specialization, z);
    }

    @Override
    public void assignDoctor(Doctor doctor, DoctorAssignCallback callback) {
        callback.onDoctorAssigned(doctor);
    }

    @Override
    public void assignDoctorLocation(Doctor doctor, DoctorDeleteCallback callback) {
        callback.onDoctorDeleted(doctor);
    }

    @Override
    public void assignSpecialization(Doctor doctor, SpecializationPickCallback callback) {
        callback.onSpecializationPicked(doctor);
    }

    // Checks the options whose id is in the selection and unchecks the others.
    @Override
    public void mergeDoctors(ArrayList<Principle> assignDoctors, ArrayList<Principle> doctarr, DoctorsGroupCallback callback) {
        for (Principle item : assignDoctors) {
            item.setEnabled(false);
            for (Principle selected : doctarr) {
                if (selected.getId() == item.getId()) item.setEnabled(true);
            }
        }
        callback.onDoctorsGrouped(assignDoctors);
    }

    // The options of the first list whose id is in the second.
    @Override
    public void groupDoctors(ArrayList<Principle> doctarr2, ArrayList<Principle> assignDoctors, DoctorsCheckCallback callback) {
        ArrayList<Principle> result = new ArrayList<>();
        for (Principle item : doctarr2) {
            for (Principle selected : assignDoctors) {
                if (selected.getId() == item.getId()) {
                    result.add(item);
                    break;
                }
            }
        }
        callback.onDoctorsChecked(result);
    }

    // Checks the locations the doctor already has; hands back all and the checked ones.
    @Override
    public void diffProducts(ArrayList<Location> locationArrayList, ArrayList<Location> assignLocation, DoctorDiffCallback callback) {
        ArrayList<Location> checked = new ArrayList<>();
        for (Location item : locationArrayList) {
            item.setActive(false);
            for (Location assigned : assignLocation) {
                if (assigned.getId() == item.getId()) item.setActive(true);
            }
            if (item.getActive()) checked.add(item);
        }
        callback.onDiffComputed(locationArrayList, checked);
    }

    @Override
    public void sortDoctors(ArrayList<Specialization> spinnerAdapter, ArrayList<Specialization> doctor, DoctorPairCallback callback) {
        ArrayList<Specialization> checked = new ArrayList<>();
        for (Specialization item : spinnerAdapter) {
            item.setActive(false);
            for (Specialization assigned : doctor) {
                if (assigned.getId() == item.getId()) item.setActive(true);
            }
            if (item.getActive()) checked.add(item);
        }
        callback.onDoctorPairsReady(spinnerAdapter, checked);
    }

    // The checked locations the doctor does not have yet.
    @Override
    public void removeProducts(ArrayList<Location> locationArrayList, ArrayList<Location> datumArrayList1, DoctorRemoveCallback callback) {
        ArrayList<Location> result = new ArrayList<>(locationArrayList);
        for (Location assigned : datumArrayList1) {
            for (int i = result.size() - 1; i >= 0; i--) {
                if (result.get(i).getId() == assigned.getId()) result.remove(i);
            }
        }
        callback.onDoctorsRemoved(result);
    }

    @Override
    public void reorderDoctors(ArrayList<Specialization> datumArrayList1, ArrayList<Specialization> assignSpecialization, DoctorSortCallback callback) {
        ArrayList<Specialization> result = new ArrayList<>(datumArrayList1);
        for (Specialization assigned : assignSpecialization) {
            for (int i = result.size() - 1; i >= 0; i--) {
                if (result.get(i).getId() == assigned.getId()) result.remove(i);
            }
        }
        callback.onDoctorsSorted(result);
    }

    private static boolean matches(String value, String query) {
        return query.isEmpty() || (value != null && value.toLowerCase().startsWith(query.toLowerCase()));
    }
}
