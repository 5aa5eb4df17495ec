/*
 * Dialog button handler that retries adding a user: it blocks touches, shows the progress view,
 * and passes the same UserAccount that was captured when the error dialog was built back to
 * addUser.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.DialogInterface;
import android.view.View;

import app.model.UserAccount;

class UserRetryClickListener implements android.content.DialogInterface.OnClickListener
{
    final UserActivity activity;
    final UserAccount user;

    UserRetryClickListener(UserActivity activity, UserAccount user)
    {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        activity.disableTouch ();
        activity.includeProgres.setVisibility ( View.VISIBLE );
        activity.apiPresenter.addUser ( activity, user );
    }
}
