/*
 * Dialog button handler that ends SpecializationActivity by calling finish, which removes this
 * screen from the back stack.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener
{
    final SpecializationActivity activity;

    FinishOnClickListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        activity.finish ();
    }
}
