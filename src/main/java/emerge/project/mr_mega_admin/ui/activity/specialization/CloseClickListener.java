/*
 * Dialog button handler for SpecializationActivity whose onClick body is empty, so choosing this
 * button leaves the activity unchanged.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;

class CloseClickListener implements DialogInterface.OnClickListener
{
    final SpecializationActivity activity;

    CloseClickListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialogInterface, int i )
    {
    }
}
