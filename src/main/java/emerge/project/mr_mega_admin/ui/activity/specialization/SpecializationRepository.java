/*
 * Contract for loading, creating and filtering specializations. There is one callback interface
 * per operation, so each caller hears only the outcomes of its own request.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.Context;

import java.util.ArrayList;

import app.model.Specialization;

public interface SpecializationRepository {
  void loadSpecializations(Context context, ListCallback listener);

  void createSpecialization(Context context, String name, CreateCallback listener);

  void filterSpecializations(ArrayList<Specialization> specializations, String name, FilterCallback listener);

  /**
   * Create outcomes. onCreateError carries the failed name so the caller can offer to resend it.
   */
  interface CreateCallback {
    void onValidationError(String message);

    void onCreateError(String message, String name);

    void onCreateNoInternet();

    void onCreated();
  }

  /**
   * On success, onLoaded is followed by onNamesLoaded, with the names in the same order as the
   * list.
   */
  interface ListCallback {
    void onEmpty();

    void onLoaded(ArrayList<Specialization> specializations);

    void onError(String message);

    void onNoInternet();

    void onNamesLoaded(ArrayList<String> names);
  }

  interface FilterCallback {

    void onFiltered(ArrayList<Specialization> filteredSpecs);
  }
}
