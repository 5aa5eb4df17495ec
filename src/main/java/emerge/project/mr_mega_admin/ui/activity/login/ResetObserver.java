/*
 * Decides, for each reply, between the reset's ActionCallback and the interactor's shared
 * messageCallback. The choice is always handed to the main thread through interactor.mainHandler,
 * because this observer runs on the io scheduler.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts a password-reset answer to the main thread: a completed reset to the ActionCallback, any
 * other answer (a reset request has no ActionCallback) as the server's message.
 */
class ResetObserver implements Observer<JsonObject> {
    final LoginInteractorImpl interactor;
    final LoginInteractor.ActionCallback callback;

    ResetObserver(LoginInteractorImpl interactor, LoginInteractor.ActionCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(JsonObject reply) {
        // Any status other than exactly "Successful" counts as a refusal. For example,
        // {"status":"Failed","error":{"description":"Invalid code"}} posts "Invalid code".
        boolean successful = reply.get("status").getAsString().equals("Successful");
        if (successful && callback != null) {
            interactor.mainHandler.post(new InvokeCallbackRunnable(interactor, callback));
        } else {
            // A successful request reads "message", while a refusal reads error.description.
            String message = successful ? reply.get("message").getAsString() : reply.getAsJsonObject("error").get("description").getAsString();
            interactor.mainHandler.post(new ShowMessageRunnable(interactor, interactor.messageCallback, message));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network or parse failures get a fixed text, also delivered through messageCallback.
        interactor.mainHandler.post(new ShowMessageRunnable(interactor, interactor.messageCallback, "Something went wrong, Please try again"));
    }

    @Override
    public void onComplete() {
    }
}
