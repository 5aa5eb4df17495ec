/*
 * Dialog button handler for UserActivity whose onClick body is empty, so choosing this button
 * leaves the form unchanged.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.DialogInterface;

class UserCancelClickListener implements android.content.DialogInterface.OnClickListener
{
    final UserActivity activity;

    UserCancelClickListener(UserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {

    }
}
