package emerge.project.mr_mega_admin.ui.activity.user;

import app.model.UserAccount;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the create-user response, which UserInteractorImpl delivers on the main thread, and
 * relays the failure or the success to the callback.
 */
class AddUserObserver implements Observer<UserAccount> {
    
    final UserInteractor.UserInteractorCallback callback;
    final UserInteractorImpl interactor;
    final UserAccount user;

    AddUserObserver(UserInteractorImpl userInteractorImpl, UserInteractor.UserInteractorCallback userInteractorCallback, UserAccount userAccount) {
        this.interactor = userInteractorImpl;
        this.callback = userInteractorCallback;
        this.user = userAccount;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
        // A refusal carries a non-zero error code and the server's message.
        if (this.interactor.user.getError().getCode() != 0) {
            this.callback.onError(this.interactor.user.getError().getMessage(), this.user);
            return;
        }
        this.callback.onUserAdded();
    }

    @Override
    public void onNext(UserAccount userAccount) {
        // Each emission replaces the interactor's stored account, so the last response wins.
        interactor.user = userAccount;
    }

    @Override
    public void onError(Throwable e) {
        // Passes back the account as it was submitted, not a response, so the caller still has the
        // entered values.
        this.callback.onError("Something went wrong, Please try again " + e.toString(), this.user);
    }
}
