/*
 * Sits between the login view and the interactor. Each navigator action goes to the interactor
 * with the presenter itself as the callback. Each callback method passes its call on to the
 * matching LoginView method, so results flow from interactor to presenter to view. The presenter
 * creates its own LoginInteractorImpl and takes the view at construction.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.Context;

public class LoginPresenter implements LoginNavigator, LoginInteractor.LoginCallback,
        LoginInteractor.ResultCallback, LoginInteractor.MessageCallback, LoginInteractor.ActionCallback {
    private LoginView view;
    
    /**
     * Package-private and not final, so code in this package can replace the interactor after
     * construction.
     */
    LoginInteractor interactor;
    
    public LoginPresenter(LoginView view) {
        this.view = view;
        this.interactor = new LoginInteractorImpl();
    }

    @Override
    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void logout(Context context) {
        // Passing this works because the presenter implements all four callback interfaces the
        // interactor expects.
        interactor.logout(context, this);
    }

    @Override
    public void requestPasswordReset(Context context, String email) {
        interactor.requestPasswordReset(context, email, this);
    }

    @Override
    public void resetPassword(Context context, String requestID, String code, String username, String password) {
        interactor.resetPassword(context, requestID, code, username, password, this);
    }

    @Override
    public void login(Context context, String username, String password, boolean rememberme) {
        interactor.login(context, username, password, rememberme, this);
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    @Override
    public void showResetForm() {
        view.showResetForm();
    }

    @Override
    public void showResetMessage(String message) {
        view.showResetMessage(message);
    }

    @Override
    public void showLoginForm() {
        view.showLoginForm();
    }

    @Override
    public void showLoginMessage(String message) {
        view.showLoginMessage(message);
    }
}
