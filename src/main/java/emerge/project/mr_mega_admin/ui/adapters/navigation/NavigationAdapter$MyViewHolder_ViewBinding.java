/*
 * Binds the navigation row holder's layout and title fields to views found by id inside the row,
 * and releases them on unbind. The constructor must run before the holder's fields are read.
 */
package emerge.project.mr_mega_admin.ui.adapters.navigation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class NavigationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.MyViewHolder target;

  public NavigationAdapter$MyViewHolder_ViewBinding(NavigationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type.
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relLayout_listnavigation_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.txtViewTitle = Utils.findRequiredViewAsType(source, R.id.txtView__listnavigation_title, "field 'txtViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationAdapter.MyViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutMain = null;
    target.txtViewTitle = null;
  }
}
