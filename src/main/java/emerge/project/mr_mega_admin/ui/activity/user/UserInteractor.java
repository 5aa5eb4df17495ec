/*
 * Contract for creating a rep account: addUser checks and sends the account, and the nested
 * callback receives the outcome, which is no network, a validation message, an error or success.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.Context;

import app.model.UserAccount;

public interface UserInteractor {
    void addUser(Context context, UserAccount userAccount, UserInteractorCallback userInteractorCallback);
    public interface UserInteractorCallback{
        void onError(String message, UserAccount user);
        void onValidationError(String message);
        void onNoNetwork();
        void onUserAdded();
    }
}
