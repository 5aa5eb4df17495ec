package emerge.project.mr_mega_admin.ui.activity.products.new_products;

/** Temporary placeholder until the screen is written. */
public class NewProductsActivity extends android.app.Activity {
}
