/*
 * Screen-side methods the presenter calls to show each outcome of loading, creating and searching
 * specializations, including the two no-connection states and the two retry dialogs.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import java.util.ArrayList;

import app.model.Specialization;

public interface SpecializationView {

    void showNoSpecializations();

    void showSpecializations(ArrayList<Specialization> specializations);

    void showError(String message);

    void showRetryDialog(String message, String name);

    void showNoInternet();

    void showFilteredSpecializations(ArrayList<Specialization> specializations);

    void showSearchSuggestions(ArrayList<String> names);

    void showLoadErrorDialog(String message);

    void showCreatedMessage();

    void showOffline();
}
