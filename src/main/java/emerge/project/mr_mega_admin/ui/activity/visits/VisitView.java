package emerge.project.mr_mega_admin.ui.activity.visits;

import java.util.ArrayList;

import app.model.Doctor;
import app.model.Location;
import app.model.Principle;
import app.model.Product;
import app.model.Visit;

/**
 * Display side of the visit screen, driven by VisitPresenterImpl. The element type of each list
 * parameter, not the method name, tells which item group is shown.
 */
public interface VisitView {

    /**
     * showNoVisits is called when the interactor reports no visits. showNoInternet is called when it
     * finds the device offline.
     */
    void showNoVisits();

    void showNoInternet();

    void showTasks(ArrayList<Doctor> doctors);

    void showTaskSubset(ArrayList<Doctor> doctors);


    /**
     * This receives the interactor's onError message, along with the request's user id, month, year
     * and search text.
     */
    void showLoadError(String message, int userId, int month, int year, String search);
    void showVisitDetails(Visit visit);
    void showSearchedVisits(ArrayList<Visit> visits);
    void showVisits(ArrayList<Visit> visits);
    /**
     * The four refresh methods each receive a single item and its new checked state, with no list.
     */
    void refreshTask(Doctor doctor, boolean isChecked);
    void refreshNote(Location location, boolean isChecked);
    void refreshPhoto(Product product, boolean isChecked);
    void refreshProduct(Principle principle, boolean isChecked);
    void showTitleList(ArrayList<String> names);
    void showTaskSet(ArrayList<Doctor> doctors);
    void showTaskBatch(ArrayList<Doctor> doctors);
    void showTaskItems(ArrayList<Doctor> doctors);
    void showNames(ArrayList<String> names);
    void showNameList(ArrayList<String> names);
    void showPhotoBatch(ArrayList<Location> locations);
    void showProducts(ArrayList<Product> products);
    void showNoteList(ArrayList<Location> locations);
    void showNoteBatch(ArrayList<Location> locations);
    void showNotes(ArrayList<Product> products);
    void showNoteItems(ArrayList<Product> products);
    void showPhotoAlbum(ArrayList<Product> products);
    void showPhotoSet(ArrayList<Location> locations);
    void showEmptyProducts(ArrayList<Product> products);
    void showPhotoSubset(ArrayList<Location> locations);
    void showProductBatch(ArrayList<Principle> principles);
    void showProductSet(ArrayList<Principle> principles);
    void showProductHistory(ArrayList<Principle> principles);
    void showProductSubset(ArrayList<Principle> principles);
    void showProductItems(ArrayList<String> names);
    void showProductAlbum(ArrayList<Principle> principles);
}
