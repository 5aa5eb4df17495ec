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
    void showLoading();

    void addPatient(Doctor patient);

    void addDoctor(Location doctor, boolean b);

    void addDepartment(Principle department, boolean b);

    void addClinic(Specialization clinic, boolean b);

    void showMessage(String message);

    /**
     * page is an int passed down from the presenter with no bounds enforced on the way.
     */
    void loadDoctorsPage(String s, int page, ArrayList<Location> doctors, ArrayList<Specialization> clinics);

    void updateDoctorEntry(String s, Doctor patient, boolean b);

    void setDepartments(ArrayList<Principle> departments);

    void hideLoading();

    void removePatient(Doctor patient);

    void showWarning(String message);

    void setDepartmentsFiltered(ArrayList<Principle> departments1);

    void setPatientNames(ArrayList<Doctor> patients, ArrayList<String> names1);

    void showEmpty();

    void updatePatient(Doctor patient1);

    void showInfo(String message2);

    void mergeDoctors(ArrayList<Location> doctors1, ArrayList<Location> doctors2);

    void showError();

    void removeByName(String name1);

    void setPatients(ArrayList<Doctor> patients2);

    void mergeClinics(ArrayList<Specialization> clinics1, ArrayList<Specialization> clinics2);

    void showNoNetwork();

    void setTitleText(String title);

    void setClinics(ArrayList<Specialization> clinics);

    void clearList();

    void setSubtitleText(String subtitle);

    void setDepartmentsList(ArrayList<Principle> departments);

    void setDoctorNames(ArrayList<Location> doctors, ArrayList<String> names);

    void refresh();

    void setTagText(String empty_products);

    void setDepartmentNames(ArrayList<Principle> departments);

    void setClinicNames(ArrayList<Specialization> clinics, ArrayList<String> names);

    void onBackPressed();

    void setClinicsList(ArrayList<Specialization> clinics);

    void onLoadEnd();

    void setPatientsList(ArrayList<Doctor> patients);

    void onPaused();

    void setClinicsFiltered(ArrayList<Specialization> clinics);

    void showAddDialog();

    void setNames(ArrayList<String> names1);

    void showEditDialog();

    void setIds(ArrayList<String> ids);

    void showDeleteDialog();

    void setLabels(ArrayList<String> labels);

    void dismissDialog();

    void setDepartmentOptions(ArrayList<Principle> departments);

    void finishView();

    void setTagList(ArrayList<String> tags);

    void setPatientOptions(ArrayList<Doctor> patients);

    void setDoctorOptions(ArrayList<Location> doctors);

    void setFilterNames(ArrayList<String> names);

    void setDoctorsFiltered(ArrayList<Location> doctors);

    void setSearchNames(ArrayList<String> line_items);

    void setDepartmentsFilter(ArrayList<Principle> departments);

    void setSortNames(ArrayList<String> names);

    void setGroupNames(ArrayList<String> categories);

    void setDoctorsSorted(ArrayList<Location> doctors);

    void setPatientsSorted(ArrayList<Doctor> patient);
}
