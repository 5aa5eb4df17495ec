package emerge.project.mr_mega_admin.ui.activity.login;

/** Temporary placeholder until the screen is written. */
public class LoginActivity extends android.app.Activity {
}
