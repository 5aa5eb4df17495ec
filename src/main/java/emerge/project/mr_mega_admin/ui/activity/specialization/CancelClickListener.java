/*
 * Dialog button handler for SpecializationActivity whose onClick body is empty, so pressing this
 * button changes no activity state.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final SpecializationActivity activity;

    CancelClickListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
    }
}
