/*
 * Dialog button handler that calls finishAffinity on UserActivity, finishing it and the activities
 * below it in the task that share its affinity.
 */
package emerge.project.mr_mega_admin.ui.activity.user;

import android.content.DialogInterface;

class ExitClickListener implements android.content.DialogInterface.OnClickListener
{
    final UserActivity activity;

    ExitClickListener(UserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        activity.finishAffinity ();
    }
}
