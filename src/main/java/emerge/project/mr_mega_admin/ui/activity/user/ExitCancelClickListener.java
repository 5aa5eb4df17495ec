/*
 * Dialog button handler for UserActivity whose onClick body is empty, so choosing this button
 * leaves the activity running.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.DialogInterface;

class ExitCancelClickListener implements android.content.DialogInterface.OnClickListener
{
    final UserActivity activity;

    ExitCancelClickListener(UserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {

    }
}
