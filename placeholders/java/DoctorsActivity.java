package emerge.project.mr_mega_admin.ui.activity.doctors;

/** Temporary placeholder until the screen is written. */
public class DoctorsActivity extends android.app.Activity {
}
