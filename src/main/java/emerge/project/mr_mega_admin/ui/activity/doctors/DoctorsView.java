/*
 * Declares what the doctors screen must offer the presenter: whole-list displays for doctors,
 * locations, specializations and Principle creators, and field-by-field string lists for the
 * pending and approved doctor lists. It also covers checked-state updates, editor openings, and
 * per-section empty, offline and retry states. Retry variants take a message, and the assignment
 * and save retries also take the data needed to repeat the request.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Specialization;

/**
 * Screen-side surface the presenter relays to. Each method is called by one presenter callback
 * with identical arguments and in the same order.
 */
public interface DoctorsView {
    void showNoPendingDoctors();

    void onDoctorSelected(Doctor doctor);

    void onLocationChecked(Location location, boolean checked);

    void onCreatorChecked(Principle creator, boolean checked);

    void onSpecializationChecked(Specialization specialization, boolean checked);

    void showMessage(String message);

    /**
     * Receives, through onDataLoaded, the same doctorId and lists that the presenter's
     * saveDoctorAssignments takes.
     */
    void showAssignRetry(String message, int doctorId, ArrayList<Location> locations, ArrayList<Specialization> specializations);

    /**
     * Gets, through onDoctorSaved, the doctor and approve flag that match saveDoctor's arguments.
     */
    void showSaveRetry(String message, Doctor doctor, boolean approve);

    void setPendingCreators(ArrayList<Principle> creators);

    void showPendingOffline();

    void openApprovedEditor(Doctor doctor);

    void showWarning(String message);

    void setCheckedCreators(ArrayList<Principle> creators);

    void showAssignDoctors(ArrayList<Doctor> doctors, ArrayList<String> names);

    void showEmpty();

    void openPendingEditor(Doctor doctor);

    void showLocationsRetry(String message);

    /**
     * The location list comes first and the list named checked second; onDiffComputed keeps that
     * order.
     */
    void showDoctorLocations(ArrayList<Location> locations, ArrayList<Location> checked);

    void showSpecializationsOffline();

    void showAssignError(String message);

    void showPendingDoctors(ArrayList<Doctor> doctors);

    void showDoctorSpecializations(ArrayList<Specialization> specializationList, ArrayList<Specialization> checked);

    void showApprovedOffline();

    void showPendingRetry(String message);

    void setCheckedSpecializations(ArrayList<Specialization> specializationList);

    void clearList();

    void showApprovedRetry(String message);

    void showCreatorsFound(ArrayList<Principle> creators);

    void showLocations(ArrayList<Location> locations, ArrayList<String> names);

    void showAssignDoctorsOffline();

    void showAssignDoctorsRetry(String message);

    void showCreators(ArrayList<Principle> creators);

    void showSpecializations(ArrayList<Specialization> specializationList, ArrayList<String> names);

    /**
     * Has the same signature as Activity.onBackPressed, so an Activity implementing this interface
     * satisfies it with its own back handling; the presenter calls it from onEditorShown.
     */
    void onBackPressed();

    void setAssignSpecializations(ArrayList<Specialization> specializationList);

    void showDoctorAssigned();

    void showApprovedDoctors(ArrayList<Doctor> doctors);

    void showAssignOffline();

    void showSpecializationsFound(ArrayList<Specialization> specializationList);

    void showNoSpecializations();

    /**
     * The names, contacts, regNos and creator-names setters fill separate approved and pending
     * slots, and none of them takes the matching Doctor list.
     */
    void setApprovedNames(ArrayList<String> names);

    void showDoctorSaved();

    void setApprovedContacts(ArrayList<String> contacts);

    void showNoLocations();

    void setApprovedRegNos(ArrayList<String> regNos);

    void showLocationsOffline();

    void setApprovedCreators(ArrayList<Principle> creators);

    void showSaveOffline();

    void setApprovedCreatorNames(ArrayList<String> names);

    void showDoctorsFound(ArrayList<Doctor> doctors);

    void setCheckedLocations(ArrayList<Location> locations);

    void setPendingContacts(ArrayList<String> contacts);

    void showLocationsFound(ArrayList<Location> locations);

    void setPendingRegNos(ArrayList<String> regNos);

    void setSelectedCreators(ArrayList<Principle> creators);

    void setPendingNames(ArrayList<String> names);

    void setPendingCreatorNames(ArrayList<String> names);

    void setAssignLocations(ArrayList<Location> locations);

    void showFilteredDoctors(ArrayList<Doctor> doctors);
}
