/*
 * Runnable that delivers a reset message to the message callback when run. The message is fixed at
 * construction, so the runnable can be handed elsewhere and run later.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

class ShowMessageRunnable implements Runnable {
  final LoginInteractorImpl interactor;
  
  final LoginInteractor.MessageCallback callback;
  
  final String message;
  
  ShowMessageRunnable(LoginInteractorImpl interactor,LoginInteractor.MessageCallback callback,String message) {
    this.interactor = interactor;
    this.callback = callback;
    this.message = message;
  }
  
  @Override
  public void run() {
      callback.showResetMessage(message);
    }
}
