/*
 * Binds the new-products layout to the activity. The constructor looks up each required view in
 * the given root, stores it in the activity's fields, and wires click handlers on five views to
 * the activity's methods. unbind reverses this once: it nulls the fields and detaches the
 * listeners so the views stop referencing the activity. The constructor must run before any bound
 * field is used, and unbind may be called only once per binding.
 */
package emerge.project.mr_mega_admin.ui.activity.products.new_products;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class NewProductsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private NewProductsActivity target;

  /**
   * Views that got click listeners are kept so that unbind can remove those listeners later.
   */
  private View principleView;

  private View productView;

  private View viewSource;

  private View addProductView;

  private View addPrincipalView;

  public NewProductsActivity_ViewBinding(final NewProductsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class. The quoted text names the field in that error message.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
    target.recycaleviewNavigation = Utils.findRequiredViewAsType(source, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
    target.recyclerViewPrincipal = Utils.findRequiredViewAsType(source, R.id.recyclerView_principal, "field 'recyclerViewPrincipal'", RecyclerView.class);
    target.recyclerViewProducts = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'recyclerViewProducts'", RecyclerView.class);
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    // These two lookups keep the plain View type, so no cast is checked for them.
    target.includeProgres = Utils.findRequiredView(source, R.id.include_progres, "field 'includeProgres'");
    target.includeNointernt = Utils.findRequiredView(source, R.id.include_nointernt, "field 'includeNointernt'");
    target.edittextPrincipal = Utils.findRequiredViewAsType(source, R.id.edittext_principal, "field 'edittextPrincipal'", EditText.class);
    target.edittextProductName = Utils.findRequiredViewAsType(source, R.id.edittext_product_name, "field 'edittextProductName'", EditText.class);
    target.edittextProductCode = Utils.findRequiredViewAsType(source, R.id.edittext_product_code, "field 'edittextProductCode'", EditText.class);
    target.edittextProductDes = Utils.findRequiredViewAsType(source, R.id.edittext_product_des, "field 'edittextProductDes'", EditText.class);
    // The view is found once, then cast for the field, remembered for unbind, and given a click
    // handler that forwards to the activity.
    view = Utils.findRequiredView(source, R.id.relativelayout_principle, "field 'relativelayoutPrinciple' and method 'onClickPrinciple'");
    target.relativelayoutPrinciple = Utils.castView(view, R.id.relativelayout_principle, "field 'relativelayoutPrinciple'", RelativeLayout.class);
    principleView = view;
    // The debouncing listener ignores a further click that arrives right after one already being
    // handled, so a double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrinciple(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativelayout_product, "field 'relativelayoutProduct' and method 'onClickProduct'");
    target.relativelayoutProduct = Utils.castView(view, R.id.relativelayout_product, "field 'relativelayoutProduct'", RelativeLayout.class);
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProduct(v);
      }
    });
    target.relativeLayoutAddNewProducts = Utils.findRequiredViewAsType(source, R.id.relativeLayout_add_new_products, "field 'relativeLayoutAddNewProducts'", RelativeLayout.class);
    target.relativeLayoutAddNewPrincipals = Utils.findRequiredViewAsType(source, R.id.relativeLayout_add_new_principals, "field 'relativeLayoutAddNewPrincipals'", RelativeLayout.class);
    // This view only forwards clicks; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onClickSliderMenue'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSliderMenue(v);
      }
    });
    // Both add buttons are bound for clicks only, with no field set on the activity.
    view = Utils.findRequiredView(source, R.id.btn_addProduct, "method 'onAddProducts'");
    addProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddProducts(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addPrincipal, "method 'onAddPrincipal'");
    addPrincipalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPrincipal(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the binding clear itself before the views are
    // released.
    NewProductsActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be freed even if the activity object lives
    // on.
    target.bottomNavigationBar = null;
    target.recycaleviewNavigation = null;
    target.recyclerViewPrincipal = null;
    target.recyclerViewProducts = null;
    target.dLayout = null;
    target.textName = null;
    target.imgUser = null;
    target.includeProgres = null;
    target.includeNointernt = null;
    target.edittextPrincipal = null;
    target.edittextProductName = null;
    target.edittextProductCode = null;
    target.edittextProductDes = null;
    target.relativelayoutPrinciple = null;
    target.relativelayoutProduct = null;
    target.relativeLayoutAddNewProducts = null;
    target.relativeLayoutAddNewPrincipals = null;

    // Removing each listener drops the anonymous handlers, which hold the activity, from the
    // views.
    principleView.setOnClickListener(null);
    principleView = null;
    productView.setOnClickListener(null);
    productView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
    addProductView.setOnClickListener(null);
    addProductView = null;
    addPrincipalView.setOnClickListener(null);
    addPrincipalView = null;
  }
}
