/*
 * Entry point the user screen calls to add a rep account.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.Context;

import app.model.UserAccount;

public interface UserPresenter {
	void addUser(Context context, UserAccount userAccount);

}
