package emerge.project.mr_mega_admin.ui.activity.user;

import app.model.UserAccount;

/**
 * Screen-side receiver for the outcome of adding a rep account: its failures and its success.
 */
public interface UserView {
	
	void onError(String message, UserAccount userAccount);
    void onValidationError(String message);
    void onNoNetwork();
    void onUserAdded();
}
