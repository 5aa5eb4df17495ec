package emerge.project.mr_mega_admin.ui.activity.specialization;

/**
 * Reports the create request to the callback. On error the name is passed along so the retry
 * dialog can resend it.
 */
class CreateSubscriber implements d.a.j<Boolean> {
  final SpecializationRepositoryImpl repository;

  final SpecializationRepository.CreateCallback callback;

  final String name;

  CreateSubscriber(SpecializationRepositoryImpl repository, SpecializationRepository.CreateCallback callback, String name) {
    this.repository = repository;
    this.callback = callback;
    this.name = name;
  }

  @Override
  public void a() {
    callback.onCreated();
  }

  @Override
  public void a(Throwable throwable) {
    callback.onCreateError("Something went wrong, Please try again ", name);
  }

  @Override
  public void a(d.a.b.b_2 disposable) {
  }

  @Override
  public void a(Boolean result) {
    // The value is only stored; completion reports success whatever it holds.
    repository.createResult = result;
  }
}
