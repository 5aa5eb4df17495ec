/*
 * Binds LocationActivity's view fields and click handlers to views found by resource id in a
 * source view tree, using ButterKnife's Unbinder and Utils. The constructor assigns typed views to
 * the activity's fields. For six clickable views, it keeps the view and installs a listener object
 * that receives both this binding and the activity. unbind reverses all of this: it nulls the
 * activity's fields and detaches every listener, so the views stop referring to the activity.
 * unbind may run only once per binding.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null when unbind runs, which is how unbind detects a second call.
   */
  private LocationActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View viewPending;

  private View viewApproved;

  private View viewSliderMenu;

  private View viewTryAgain;

  private View viewFilter;

  private View viewLogout;

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // The string passed to each required lookup names the field in the error raised when the view
    // is absent or has the wrong type.
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
    target.recyclerViewLocations = Utils.findRequiredViewAsType(source, R.id.recyclerView_locations, "field 'recyclerViewLocations'", RecyclerView.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
    // Clickable views with a field use findRequiredView and then castView, so the same View is
    // assigned to the field, stored for unbinding, and given a listener.
    view = Utils.findRequiredView(source, R.id.relativelayout_pending, "field 'relativelayoutPending' and method 'onClickPending'");
    target.relativelayoutPending = Utils.castView(view, R.id.relativelayout_pending, "field 'relativelayoutPending'", RelativeLayout.class);
    viewPending = view;
    view.setOnClickListener(new PendingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.relativelayout_approved, "field 'relativelayoutApproved' and method 'onClickApproved'");
    target.relativelayoutApproved = Utils.castView(view, R.id.relativelayout_approved, "field 'relativelayoutApproved'", RelativeLayout.class);
    viewApproved = view;
    view.setOnClickListener(new ApprovedClickListener(this, target));
    target.recycaleviewNavigation = Utils.findRequiredViewAsType(source, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
    target.includeProgres = Utils.findRequiredView(source, R.id.include_progres, "field 'includeProgres'");
    target.includeNointernt = Utils.findRequiredView(source, R.id.include_nointernt, "field 'includeNointernt'");
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    // These clickable views have no field on the activity. Only the listener is attached, and the
    // description names just the handler method.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onClickSliderMenue'");
    viewSliderMenu = view;
    view.setOnClickListener(new SliderMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_tryagin, "method 'onTryAgian'");
    viewTryAgain = view;
    view.setOnClickListener(new TryAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageView_filter, "method 'onClickTackFilter'");
    viewFilter = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageView_logout, "method 'onClickLogout'");
    viewLogout = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dLayout = null;
    target.recyclerViewLocations = null;
    target.bottomNavigationBar = null;
    target.relativelayoutPending = null;
    target.relativelayoutApproved = null;
    target.recycaleviewNavigation = null;
    target.includeProgres = null;
    target.includeNointernt = null;
    target.textName = null;
    target.imgUser = null;

    // The stored clickable views are separate from the target fields cleared above, so their
    // listeners must be removed explicitly.
    viewPending.setOnClickListener(null);
    viewPending = null;
    viewApproved.setOnClickListener(null);
    viewApproved = null;
    viewSliderMenu.setOnClickListener(null);
    viewSliderMenu = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
