/*
 * Dialog button handler that reloads the specialization list: it blocks touches and shows the
 * progress view, then asks the presenter to load the specializations again.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.content.DialogInterface;
import android.view.View;

class RetryClickListener implements DialogInterface.OnClickListener
{
    final SpecializationActivity activity;

    RetryClickListener(SpecializationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        activity.blockTouches ();
        activity.includeProgres.setVisibility ( View.VISIBLE );
        activity.presenter.loadSpecializations(activity);
    }

}
