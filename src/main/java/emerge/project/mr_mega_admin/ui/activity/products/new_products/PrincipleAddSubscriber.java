package emerge.project.mr_mega_admin.ui.activity.products.new_products;

/**
 * Reports principle creation as the server answered it: true is success, false (e.g. a taken name)
 * an error.
 */
class PrincipleAddSubscriber implements io.reactivex.Observer<Boolean> {
    // Called when the subscription starts.
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    final NewProductsRepository.PrincipleAddListener listener;
    final String principleName;
    Boolean received = false;

    PrincipleAddSubscriber(NewProductsRepository.PrincipleAddListener listener, String name) {
        this.listener = listener;
        this.principleName = name;
    }

    // Called with each emitted result.
    @Override
    public void onNext(Boolean createdResponse) {
        received = createdResponse;

    }

    // Called when the request fails.
    @Override
    public void onError(Throwable e) {
        // The name goes back with the error, so the view knows which principle failed.
        listener.onPrincipleAddError("Something went wrong, Please try again ", principleName);

    }

    // Called when the request completes.
    @Override
    public void onComplete() {
        if (received) listener.onPrincipleAdded();
        else listener.onPrincipleAddError("Something went wrong, Please try again ", principleName);

    }
}
