/*
 * Sits between the screen and the repository. Each request is passed to the repository with this
 * presenter as the callback, and each callback is forwarded to exactly one view method. It keeps
 * no state besides the view and the repository, so results reach the screen in the order the
 * repository reports them.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.Context;

import java.util.ArrayList;

import app.model.Specialization;

public class SpecializationPresenterImpl implements SpecializationPresenter, SpecializationRepository.CreateCallback, SpecializationRepository.ListCallback, SpecializationRepository.FilterCallback {
  SpecializationRepository repository;

  private SpecializationView view;

  public SpecializationPresenterImpl(SpecializationView view) {
    this.view = view;
    // Each presenter makes its own repository, and with it its own API service.
    repository = new SpecializationRepositoryImpl();
  }

  @Override
  public void createSpecialization(Context context, String name) {
    repository.createSpecialization(context, name, this);
  }

  @Override
  public void loadSpecializations(Context context) {
    repository.loadSpecializations(context, this);
  }

  @Override
  public void onCreateError(String message, String name) {
    view.showRetryDialog(message, name);
  }

  /**
   * Create and load report a missing connection through different view methods, showNoInternet and
   * showOffline, which the screen handles the same way.
   */
  @Override
  public void onCreateNoInternet() {
    view.showNoInternet();
  }

  @Override
  public void onCreated() {
    view.showCreatedMessage();
  }

  @Override
  public void onEmpty() {
    view.showNoSpecializations();
  }

  @Override
  public void onError(String message) {
    view.showLoadErrorDialog(message);
  }

  @Override
  public void onFiltered(ArrayList<Specialization> filteredSpecs) {
    view.showFilteredSpecializations(filteredSpecs);
  }

  @Override
  public void onLoaded(ArrayList<Specialization> specializations) {
    view.showSpecializations(specializations);
  }

  @Override
  public void onNamesLoaded(ArrayList<String> names) {
    view.showSearchSuggestions(names);
  }

  @Override
  public void onNoInternet() {
    view.showOffline();
  }

  /**
   * Validation errors get a toast rather than the retry dialog.
   */
  @Override
  public void onValidationError(String message) {
    view.showError(message);
  }

  @Override
  public void searchSpecializations(ArrayList<Specialization> specializations, String name) {
    repository.filterSpecializations(specializations, name, this);
  }
}
