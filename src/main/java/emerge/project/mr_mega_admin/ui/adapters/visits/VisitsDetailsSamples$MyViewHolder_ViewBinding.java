/*
 * Binds the visit sample row holder's card, header layout, product label and quantity label to
 * views found by id in the row. VisitsDetailsSamples writes only the two labels, but all four ids
 * must exist in the row layout or construction throws. unbind nulls all four fields and throws if
 * called twice.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class VisitsDetailsSamples$MyViewHolder_ViewBinding implements Unbinder {
  private VisitsDetailsSamples.MyViewHolder target;

  public VisitsDetailsSamples$MyViewHolder_ViewBinding(VisitsDetailsSamples.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.textviewProduct = Utils.findRequiredViewAsType(source, R.id.textview_product, "field 'textviewProduct'", TextView.class);
    target.textviewQTY = Utils.findRequiredViewAsType(source, R.id.textview_qty, "field 'textviewQTY'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitsDetailsSamples.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.relativeLayoutMain = null;
    target.textviewProduct = null;
    target.textviewQTY = null;
  }
}
