package emerge.project.mr_mega_admin.ui.activity.user;

/** Temporary placeholder until the screen is written. */
public class UserActivity extends android.app.Activity {
}
