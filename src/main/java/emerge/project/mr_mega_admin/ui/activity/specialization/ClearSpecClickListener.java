/*
 * Dialog button handler that empties the specialization input on the bound SpecializationActivity
 * by setting its edittextSpec text to an empty string.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;

class ClearSpecClickListener implements DialogInterface.OnClickListener
{
    final SpecializationActivity activity;

    ClearSpecClickListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.edittextSpec.setText("");
    }
}
