/*
 * Connects an approved-location row holder to its views: the constructor looks up the map, header
 * layout and three text views by id and stores each in the holder, and unbind clears those fields
 * again.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import emerge.project.mr_mega_admin.R;

public class LocationApprovedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationApprovedAdapter.MyViewHolder target;

  public LocationApprovedAdapter$MyViewHolder_ViewBinding(LocationApprovedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the inflated row, so many rows can carry views with
    // the same ids without clashing.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.relativeLayourMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayourMain'", RelativeLayout.class);
    target.textviewRep = Utils.findRequiredViewAsType(source, R.id.textview_rep, "field 'textviewRep'", TextView.class);
    target.textviewLocation = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'textviewLocation'", TextView.class);
    target.textviewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textviewAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationApprovedAdapter.MyViewHolder target = this.target;
    // A second unbind on the same object throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.relativeLayourMain = null;
    target.textviewRep = null;
    target.textviewLocation = null;
    target.textviewAddress = null;
  }
}
