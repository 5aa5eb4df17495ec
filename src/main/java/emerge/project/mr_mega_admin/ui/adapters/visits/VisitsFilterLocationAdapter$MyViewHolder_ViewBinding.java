/*
 * Binds the location filter row holder to its views. The constructor finds the name text, header
 * layout and card by resource id in the row view and stores them on the holder; unbind sets all
 * three back to null.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import emerge.project.mr_mega_admin.R;

public class VisitsFilterLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VisitsFilterLocationAdapter.MyViewHolder target;

  public VisitsFilterLocationAdapter$MyViewHolder_ViewBinding(
      VisitsFilterLocationAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row view or the view has another
    // type, so the row layout must keep all three ids.
    target.textvieDocname = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_doctor_name, "field 'textvieDocname'", TextView.class);
    target.relativeLayoutMain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VisitsFilterLocationAdapter.MyViewHolder target = this.target;
    // Since the first unbind clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvieDocname = null;
    target.relativeLayoutMain = null;
    target.cardView = null;
  }
}
