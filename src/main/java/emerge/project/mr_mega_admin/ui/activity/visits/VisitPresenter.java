package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.Context;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;

/**
 * Entry points for the visit screen. VisitPresenterImpl forwards each one to the interactor, and
 * the interactor's callback then reaches the view.
 */
public interface VisitPresenter {
    void updateTask(Doctor item, boolean isChecked);
    void updateNote(Location item, boolean isChecked);
    void updatePhoto(Product item, boolean isChecked);
    void updateProduct(Principle item, boolean isChecked);

    /**
     * userId, month, year and search are passed straight through to the interactor's
     * fetchVisits.
     */
    void loadVisits(Context context, int userId, int month, int year, String search);
    /**
     * Forwarded unchanged to the interactor's searchVisits. Results come back through
     * onVisitsSearched.
     */
    void searchVisits(ArrayList<Visit> visits, String fromDate, String toDate,
                   ArrayList<Doctor> doctors, ArrayList<Location> locations, ArrayList<Product> products, ArrayList<Principle> principles);

    /**
     * Requests details for the given visit. The answer arrives through onVisitDetailsLoaded.
     */
    void loadVisitDetails(Visit visit);

    /**
     * Four groups of the same shape follow, one per item type. In the implementation, merge maps
     * to deselect-all, replace to select-all and add to toggle.
     */
    void filterTasks(ArrayList<Doctor> preferences, String text);
    void mergeTasks(ArrayList<Doctor> doctors, ArrayList<Doctor> preferences);
    void replaceTasks(ArrayList<Doctor> doctors, ArrayList<Doctor> preferences);
    void addTask(ArrayList<Doctor> preferences, Doctor item, boolean isChecked);

    void filterNotes(ArrayList<Location> preferences, String text);
    void mergeNotes(ArrayList<Location> locations, ArrayList<Location> preferences);
    void replaceNotes(ArrayList<Location> locations, ArrayList<Location> preferences);
    void addNote(ArrayList<Location> preferences, Location item, boolean isChecked);

    void filterPhotos(ArrayList<Product> preferences, String text);
    void mergePhotos(ArrayList<Product> products, ArrayList<Product> preferences);
    void replacePhotos(ArrayList<Product> products, ArrayList<Product> preferences);
    void addPhoto(ArrayList<Product> preferences, Product item, boolean isChecked);

    void filterProducts(ArrayList<Principle> preferences, String text);
    void mergeProducts(ArrayList<Principle> principles, ArrayList<Principle> preferences);
    void replaceProducts(ArrayList<Principle> principles, ArrayList<Principle> preferences);
    void addProduct(ArrayList<Principle> preferences, Principle item, boolean isChecked);
}
