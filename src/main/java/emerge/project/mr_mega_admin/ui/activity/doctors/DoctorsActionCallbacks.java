/*
 * Declares the actions the doctors screen can request: loading doctors, locations and
 * specializations with a Context, saving a doctor or a doctor's assignments, and working on lists
 * held in memory. The list methods take a full list together with a second list, a single item
 * with its checked state, or search text. Every method returns void, so any result has to come
 * back by other means.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.Context;

import app.model.Doctor;
import app.model.Principle;
import app.model.Location;
import app.model.Specialization;

import java.util.ArrayList;

public interface DoctorsActionCallbacks {

    void loadDoctors(Context context);

    void loadDoctorDetails(Context context);

    /**
     * doctorId is passed alongside both lists, which are the location and specialization sets
     * being saved.
     */
    void saveDoctorAssignments(Context context, int doctorId, ArrayList<Location> locationList, ArrayList<Specialization> specializationList);

    /**
     * updateLocations and setLocations have the same parameters, two Location lists, and
     * updateSpecializations and setSpecializations likewise share two Specialization lists, so
     * only the implementer tells each pair apart.
     */
    void updateLocations(ArrayList<Location> locationList, ArrayList<Location> locations);

    void updateSpecializations(ArrayList<Specialization> specializationList, ArrayList<Specialization> specializations);

    void loadSpecializations(Context context);

    void setLocations(ArrayList<Location> locationList, ArrayList<Location> locations);

    void setSpecializations(ArrayList<Specialization> specializationList, ArrayList<Specialization> specializations);

    void loadDoctorList(Context context);

    /**
     * Each toggle method takes one item and its new checked state, while the matching
     * update…Selection method also takes the list that holds the item.
     */
    void toggleFilterOption(Principle filterOption, boolean isChecked);

    /**
     * The approve flag is passed alongside the doctor being saved.
     */
    void saveDoctor(Context context, Doctor doctor, boolean approve);

    void loadLocations(Context context);

    void selectDoctor(Doctor doctor);

    void searchDoctors(ArrayList<Doctor> doctorArrayList, String locationName);

    void showDoctor(Doctor doctor);

    void editDoctor(Doctor doctor);

    void searchSpecializations(ArrayList<Specialization> specializationArrayList, String locationName);

    /**
     * setFilterOptions and updateFilterOptions both pair the full Principle list with a selected
     * list; searchFilterOptions pairs it with query text instead.
     */
    void setFilterOptions(ArrayList<Principle> filterOptions, ArrayList<Principle> selectedOptions);

    void updateFilterOptionSelection(ArrayList<Principle> filterOptions, Principle filterOption, boolean isChecked);

    void updateFilterOptions(ArrayList<Principle> filterOptions, ArrayList<Principle> selectedOptions);

    void searchFilterOptions(ArrayList<Principle> filterOptions, String query);
    void searchLocations(ArrayList<Location> locationArrayList, String userName);

    void toggleLocation(Location location, boolean isChecked);

    void updateLocationSelection(ArrayList<Location> userArrayList, Location selectedLocation, boolean isChecked);

    /**
     * Filters the given doctors by the name, contact number and registration number text together with the filter
     * options.
     */
    void filterDoctors(ArrayList<Doctor> doctors, String name, String contactNo, String registrationNo, ArrayList<Principle> filterOptions);

    void updateSpecializationSelection(ArrayList<Specialization> specializationArrayList, Specialization filterOption, boolean isChecked);

    void toggleSpecialization(Specialization filterOption, boolean isChecked);
}
