/*
 * Shows the app version on the splash layout, then waits two seconds before a runnable chooses the
 * next screen. It makes that choice from a remembered-user flag in encrypted preferences.
 */
package emerge.project.mr_mega_admin.ui.activity.splash;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import emerge.project.mr_mega_admin.R;

/**
 * Launcher screen: shows the version, then opens visits for a remembered admin, otherwise login.
 */
public class SplashActivity extends Activity
{
    TextView textViewVersion;

    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_splash );
        // Runs after setContentView so the layout's views exist when ButterKnife binds them.
        ButterKnife.bind ( this );
        try
        {
            // versionName comes from the installed package's info for this app's own package name.
            textViewVersion.setText ( "Version " + getPackageManager ().getPackageInfo ( getPackageName (), 0 ).versionName );
        } catch ( PackageManager.NameNotFoundException e )
        {
            // If the package lookup fails, the error is only logged and the version text keeps
            // whatever the layout set.
            e.printStackTrace ();
        }
        EncryptedPreferences preferences = new EncryptedPreferences.Builder ( this ).withEncryptionPassword ( "PREFERENCES_PASSWORD" ).build ();
        // The flag is read now, not when the 2000 ms delay ends. It defaults to false, so with no
        // saved value the runnable is given false.
        new Handler ().postDelayed ( new SplashNavigationRunnable ( this, preferences.getBoolean ( "userRemember", false ) ), 2000 );
    }
}
