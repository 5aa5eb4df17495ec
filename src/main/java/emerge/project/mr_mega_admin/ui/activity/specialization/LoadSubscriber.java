/*
 * Receives the loaded list from the RxJava stream and stores it on the repository in onNext. At
 * completion it either reports an empty result or copies each entry into the caller's lists. The
 * callback gets the copied specializations before the names used for search suggestions. An error
 * gives only the generic message.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import java.util.ArrayList;

import app.model.Specialization;

class LoadSubscriber implements io.reactivex.Observer<ArrayList<Specialization>> {
  final SpecializationRepositoryImpl repository;

  final SpecializationRepository.ListCallback callback;

  final ArrayList specializations;

  final ArrayList names;

  LoadSubscriber(SpecializationRepositoryImpl repository, SpecializationRepository.ListCallback callback, ArrayList specializations, ArrayList names) {
    this.repository = repository;
    this.callback = callback;
    this.specializations = specializations;
    this.names = names;
  }

  @Override
  public void onComplete() {
    if (repository.loadedSpecializations.isEmpty()) {
      callback.onEmpty();
    } else {
      for (Specialization specialization : repository.loadedSpecializations) {
        // Each copy keeps the id and name but passes false as the third constructor argument,
        // whatever the loaded item held.
        specializations.add(new Specialization(specialization.getId(), specialization.getName(), false));
        names.add(specialization.getName());
      }
      callback.onLoaded(specializations);
      callback.onNamesLoaded(names);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    callback.onError("Something went wrong, Please try again");
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
  }

  @Override
  public void onNext(ArrayList<Specialization> result) {
    repository.loadedSpecializations = result;
  }
}
