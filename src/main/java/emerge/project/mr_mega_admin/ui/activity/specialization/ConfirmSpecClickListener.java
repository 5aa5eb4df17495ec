/*
 * Dialog button handler that submits the specialization name captured at construction to the
 * presenter for creation.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;
import android.view.View;

class ConfirmSpecClickListener implements DialogInterface.OnClickListener
{
    final SpecializationActivity activity;
    final String text;


    ConfirmSpecClickListener(SpecializationActivity activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        // Touches are blocked and the progress view shown before the presenter call, so the user
        // cannot start a second create while this one runs.
        activity.blockTouches ();
        activity.includeProgres.setVisibility ( View.VISIBLE );
        activity.presenter.createSpecialization(activity, text);

    }
}
