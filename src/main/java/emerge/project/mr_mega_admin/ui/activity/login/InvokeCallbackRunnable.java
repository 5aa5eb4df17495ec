/*
 * Wraps a showResetForm call on the action callback in a Runnable, so that whatever executes
 * runnables can make the call.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

class InvokeCallbackRunnable implements Runnable {
  final LoginInteractorImpl interactor;
  
  final LoginInteractor.ActionCallback callback;
  
  InvokeCallbackRunnable(LoginInteractorImpl interactor,LoginInteractor.ActionCallback callback) {
    this.interactor = interactor;
    this.callback = callback;
  }
  
  @Override
  public void run() {
      callback.showResetForm();
    }
}
