/*
 * The login actions the view can ask for: the interactor's four operations, without the callback
 * argument.
 */
package emerge.project.mr_mega_admin.ui.activity.login;

import android.content.Context;

public interface LoginNavigator {
    void logout(Context context);
    void requestPasswordReset(Context context, String email);
    void resetPassword(Context context, String RequestID, String Code, String Username, String Pass);
    void login(Context context, String username, String password, boolean rememberme);
}
