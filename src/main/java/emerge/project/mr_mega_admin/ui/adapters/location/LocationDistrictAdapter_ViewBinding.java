/*
 * Points the district adapter's text view field at the view with id textView inside the given row
 * and clears it on unbind; a second unbind throws because target is already null.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class LocationDistrictAdapter_ViewBinding implements Unbinder {
  private LocationDistrictAdapter target;

  public LocationDistrictAdapter_ViewBinding(LocationDistrictAdapter target, View source) {
    this.target = target;

    target.textViewDistrict = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textViewDistrict'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationDistrictAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDistrict = null;
  }
}
