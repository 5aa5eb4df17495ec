/*
 * Connects the visits activity to its layout under ButterKnife's Unbinder contract. The
 * constructor finds each required view in source and writes it into the activity's fields. It also
 * attaches listener objects to four clickable views and keeps those views so unbind can detach
 * them. unbind works only once: it nulls the activity's view fields, removes the listeners, and
 * throws on any later call.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class VisitsActivity_ViewBinding implements Unbinder {
  private VisitsActivity target;

  private View viewLogout;

  private View viewSliderMenu;

  private View viewTryAgain;

  private View viewFilter;

  public VisitsActivity_ViewBinding(final VisitsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
    target.recyclerViewVisits = Utils.findRequiredViewAsType(source, R.id.recyclerView_visits, "field 'recyclerViewVisits'", RecyclerView.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
    target.recycaleviewNavigation = Utils.findRequiredViewAsType(source, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
    target.includeProgres = Utils.findRequiredView(source, R.id.include_progres, "field 'includeProgres'");
    target.includeNointernt = Utils.findRequiredView(source, R.id.include_nointernt, "field 'includeNointernt'");
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    // One local variable is reused for each clickable view, but each view is also saved in a
    // field, since unbind needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.imageView_logout, "method 'onClickLogout'");
    viewLogout = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_tryagin, "method 'onTryAgian'");
    viewTryAgain = view;
    view.setOnClickListener(new VisitsTryAgainListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onClickSliderMenue'");
    viewSliderMenu = view;
    view.setOnClickListener(new VisitsSliderMenuListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onClickFilter'");
    viewFilter = view;
    view.setOnClickListener(new VisitsFilterListener(this, target));
  }

  @Override
  public void unbind() {
    VisitsActivity target = this.target;
    // Because the first call set target to null, a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dLayout = null;
    target.recyclerViewVisits = null;
    target.bottomNavigationBar = null;
    target.recycaleviewNavigation = null;
    target.includeProgres = null;
    target.includeNointernt = null;
    target.textName = null;
    target.imgUser = null;

    // The listeners hold this binding and the activity, so clearing them lets the views stop
    // referencing both before the fields are dropped.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
    viewSliderMenu.setOnClickListener(null);
    viewSliderMenu = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
