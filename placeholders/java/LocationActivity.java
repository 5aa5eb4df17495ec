package emerge.project.mr_mega_admin.ui.activity.locations;

/** Temporary placeholder until the screen is written. */
public class LocationActivity extends android.app.Activity {
}
