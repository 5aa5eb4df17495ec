package emerge.project.mr_mega_admin.ui.activity.visits;

/** Temporary placeholder until the screen is written. */
public class VisitsActivity extends android.app.Activity {
}
