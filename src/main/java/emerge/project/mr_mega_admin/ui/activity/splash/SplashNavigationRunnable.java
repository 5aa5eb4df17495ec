/*
 * Runnable that leaves the splash screen for either the visits screen or the login screen, chosen
 * by the flag passed at construction, using a fade transition.
 */
package emerge.project.mr_mega_admin.ui.activity.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import emerge.project.mr_mega_admin.R;
import emerge.project.mr_mega_admin.ui.activity.login.LoginActivity;
import emerge.project.mr_mega_admin.ui.activity.visits.VisitsActivity;

class SplashNavigationRunnable implements Runnable
{
    final SplashActivity activity;
    final boolean visitsFirst;

    SplashNavigationRunnable(SplashActivity activity, boolean visitsFirst)
    {
        this.activity = activity;
        this.visitsFirst = visitsFirst;
    }

    @Override
    public void run ()
    {
        Intent intent;
        // When visitsFirst is true VisitsActivity opens; when it is false LoginActivity opens.
        if ( visitsFirst )
        {
            intent = new Intent ( activity, VisitsActivity.class );
        } else
            intent = new Intent ( activity, LoginActivity.class );
        Bundle optionsBundle = ActivityOptions.makeCustomAnimation ( activity, R.anim.fade_in, R.anim.fade_out ).toBundle ();
        activity.startActivity ( intent, optionsBundle );
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return to it.
        activity.finish ();
    }
}
