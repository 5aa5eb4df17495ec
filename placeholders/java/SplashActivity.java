package emerge.project.mr_mega_admin.ui.activity.splash;

/** Temporary placeholder until the screen is written. */
public class SplashActivity extends android.app.Activity {
}
