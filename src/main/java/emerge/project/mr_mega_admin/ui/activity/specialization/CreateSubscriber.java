/*
 * Turns the RxJava result of a create request into calls on the create callback. Each emitted
 * Boolean is stored on the repository's createResult, and at completion that stored value decides
 * between success and failure.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

class CreateSubscriber implements io.reactivex.Observer<Boolean> {
  final SpecializationRepositoryImpl repository;

  final SpecializationRepository.CreateCallback callback;

  final String name;

  CreateSubscriber(SpecializationRepositoryImpl repository, SpecializationRepository.CreateCallback callback, String name) {
    this.repository = repository;
    this.callback = callback;
    this.name = name;
  }

  @Override
  public void onComplete() {
    // Reads the value onNext last stored on the shared repository, which starts it as true. A
    // stream error gives the same message and name as a false result.
    if (repository.createResult) callback.onCreated();
    else callback.onCreateError("Something went wrong, Please try again ", name);
  }

  @Override
  public void onError(Throwable throwable) {
    callback.onCreateError("Something went wrong, Please try again ", name);
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
  }

  @Override
  public void onNext(Boolean result) {
    repository.createResult = result;
  }
}
