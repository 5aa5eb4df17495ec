/*
 * Screen operations the presenter calls: showing or hiding progress, switching between the login
 * and reset forms, and displaying messages and errors.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

public interface LoginView {
    void showProgress();
    void showMessage(String message);
    void hideProgress();
    void showError(String errorMessage);
    void showResetForm();
    void showResetMessage(String message);
    void showLoginForm();
    void showLoginMessage(String message);
}
