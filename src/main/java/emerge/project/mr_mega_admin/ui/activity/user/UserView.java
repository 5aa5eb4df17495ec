package emerge.project.mr_mega_admin.ui.activity.user;

import app.model.UserAccount;

/**
 * Screen-side receiver for failures that occur while adding a rep account.
 */
public interface UserView {
	
	void onError(String message, UserAccount userAccount);
    void onValidationError(String message);
    void onNoNetwork();
    void onUserAdded();
}
