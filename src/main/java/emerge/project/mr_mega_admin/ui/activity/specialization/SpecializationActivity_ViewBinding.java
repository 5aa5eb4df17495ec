/*
 * Connects SpecializationActivity to its layout for ButterKnife, which constructs this class from
 * ButterKnife.bind. The constructor looks up every annotated view by id and wires six clickable
 * views to the activity's handler methods. Each lookup is required, so a missing id fails at bind
 * time with the description string in the message. The clickable views are kept in fields so
 * unbind can detach their listeners, and unbind may run only once.
 */
package emerge.project.mr_mega_admin.ui.activity.specialization;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class SpecializationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the bindings as already released.
   */
  private SpecializationActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View viewFab;

  private View viewSearch;

  private View viewLogout;

  private View viewAddSpec;

  private View viewTryAgain;

  private View viewSliderMenu;

  public SpecializationActivity_ViewBinding(final SpecializationActivity target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationView.class);
    target.recycaleviewNavigation = Utils.findRequiredViewAsType(source, R.id.recycaleview_navigation, "field 'recycaleviewNavigation'", RecyclerView.class);
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.includeProgres = Utils.findRequiredView(source, R.id.include_progres, "field 'includeProgres'");
    target.includeNointernt = Utils.findRequiredView(source, R.id.include_nointernt, "field 'includeNointernt'");
    target.edittextSpec = Utils.findRequiredViewAsType(source, R.id.edittext_spec, "field 'edittextSpec'", EditText.class);
    target.autoCompleteTextViewSpec = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView_spec, "field 'autoCompleteTextViewSpec'", AutoCompleteTextView.class);
    target.recyclerViewSpec = Utils.findRequiredViewAsType(source, R.id.recyclerView_spec, "field 'recyclerViewSpec'", RecyclerView.class);
    target.relativeLayoutRecycalSpec = Utils.findRequiredViewAsType(source, R.id.relativeLayout_recycal_spec, "field 'relativeLayoutRecycalSpec'", RelativeLayout.class);
    target.relativeLayoutAddSpec = Utils.findRequiredViewAsType(source, R.id.relativeLayout_add_spec, "field 'relativeLayoutAddSpec'", RelativeLayout.class);
    // The fab is both a bound field and a click target, so it is looked up once and then cast to
    // FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClickFab'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new FabClickListener(this, target));
    // These views have no field. The description string names the activity method each listener
    // serves.
    view = Utils.findRequiredView(source, R.id.imageView_spec_search, "method 'onSerachSpec'");
    viewSearch = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageView_logout, "method 'onClickLogout'");
    viewLogout = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_addSpec, "method 'onAddSpec'");
    viewAddSpec = view;
    view.setOnClickListener(new AddSpecClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_tryagin, "method 'onTryAgian'");
    viewTryAgain = view;
    view.setOnClickListener(new TryAgainClickListener(this, target));
    // imageView2 opens the side drawer through onClickSliderMenue.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onClickSliderMenue'");
    viewSliderMenu = view;
    view.setOnClickListener(new SliderMenuClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // Removing the listeners means the views no longer hold the listener objects that were built
    // with the activity.
    viewFab.setOnClickListener(null);
    viewSearch.setOnClickListener(null);
    viewLogout.setOnClickListener(null);
    viewAddSpec.setOnClickListener(null);
    viewTryAgain.setOnClickListener(null);
    viewSliderMenu.setOnClickListener(null);
  }
}
