/*
 * Binds the rep filter row holder to its views. The constructor finds the name text, header layout
 * and card by id in the row view, and unbind resets those fields to null.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import emerge.project.mr_mega_admin.R;

public class VisitsFilterRepAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VisitsFilterRepAdapter.MyViewHolder target;

  public VisitsFilterRepAdapter$MyViewHolder_ViewBinding(
      VisitsFilterRepAdapter.MyViewHolder target, View source) {
    this.target = target;

    // These are the same ids the location row binding uses, matching the shared
    // listview_visits_filter_dialog layout. A missing id or a wrong view type throws here.
    target.textvieDocname = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_doctor_name, "field 'textvieDocname'", TextView.class);
    target.relativeLayoutMain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VisitsFilterRepAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvieDocname = null;
    target.relativeLayoutMain = null;
    target.cardView = null;
  }
}
