/*
 * Connects a filter-row holder to its name text view, header layout and card by id within the row,
 * and clears those three fields on unbind.
 */
package emerge.project.mr_mega_admin.ui.adapters.location;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class LocationPendingMRFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationPendingMRFilterAdapter.MyViewHolder target;

  public LocationPendingMRFilterAdapter$MyViewHolder_ViewBinding(LocationPendingMRFilterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textvieDocname = Utils.findRequiredViewAsType(source, R.id.textview_doctor_name, "field 'textvieDocname'", TextView.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    // The card is looked up so that the adapter can colour it by the item's enabled state.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    LocationPendingMRFilterAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvieDocname = null;
    target.relativeLayoutMain = null;
    target.cardView = null;
  }
}
