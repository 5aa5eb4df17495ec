package emerge.project.mr_mega_admin.ui.activity.products.new_products;

/**
 * Reports principle creation. The emitted flag is stored on the repository, but completion reports
 * success whatever its value.
 */
class PrincipleAddSubscriber implements d.a.j<Boolean> {
    // Called when the subscription starts.
    @Override
    public void a(d.a.b.b_2 disposable) {
    }

    final NewProductsRepositoryImpl repository;
    final NewProductsRepository.PrincipleAddListener listener;
    final String principleName;

    PrincipleAddSubscriber(NewProductsRepositoryImpl repository, NewProductsRepository.PrincipleAddListener listener, String name) {
        this.repository = repository;
        this.listener = listener;
        this.principleName = name;
    }

    // Called with each emitted result.
    @Override
    public void a(Boolean createdResponse) {
        repository.principleCreated = createdResponse;

    }

    // Called when the request fails.
    @Override
    public void a(Throwable e) {
        // The name goes back with the error, so the view knows which principle failed.
        listener.onPrincipleAddError("Something went wrong, Please try again ", principleName);

    }

    // Called when the request completes.
    @Override
    public void a() {
        listener.onPrincipleAdded();

    }
}
