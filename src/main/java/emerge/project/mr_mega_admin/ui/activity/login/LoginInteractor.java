/*
 * Contract for the login screen's back-end work: logout, requesting a password reset by email,
 * resetting with a request id and code, and login. Each operation reports back through a different
 * callback type. One caller can implement all four types and receive progress, errors, messages
 * and form changes from every operation.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.Context;

public interface LoginInteractor {

    void logout(Context context, ResultCallback callback);
    void requestPasswordReset(Context context, String email, MessageCallback callback);
    void resetPassword(Context context, String RequestID, String Code, String Username, String Pass, ActionCallback callback);
    void login(Context context, String username, String password, boolean rememberme, LoginCallback callback);

    interface LoginCallback {
        void showProgress();
        void hideProgress();
        void showError(String errorMessage);
        void showLoginMessage(String message);
    }

    interface ActionCallback {
        void showResetForm();
    }

    interface ResultCallback {
        void showMessage(String message);
        void showLoginForm();
    }

    interface MessageCallback {
        void showResetMessage(String message);
    }
}
