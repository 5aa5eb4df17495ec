package emerge.project.mr_mega_admin.ui.activity.specialization;

/** Temporary placeholder until the screen is written. */
public class SpecializationActivity extends android.app.Activity {
}
