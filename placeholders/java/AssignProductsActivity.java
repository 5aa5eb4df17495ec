package emerge.project.mr_mega_admin.ui.activity.products.assign_products;

/** Temporary placeholder until the screen is written. */
public class AssignProductsActivity extends android.app.Activity {
}
