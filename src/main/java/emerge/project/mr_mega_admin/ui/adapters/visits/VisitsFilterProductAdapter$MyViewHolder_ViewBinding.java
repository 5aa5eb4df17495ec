/*
 * Binds the product filter row holder to its views. The constructor finds the product name text,
 * header layout and card by id in the row view; unbind nulls them out again.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import emerge.project.mr_mega_admin.R;

public class VisitsFilterProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VisitsFilterProductAdapter.MyViewHolder target;

  public VisitsFilterProductAdapter$MyViewHolder_ViewBinding(
      VisitsFilterProductAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or has the wrong view type. Row
    // creation therefore needs all three ids in the inflated layout.
    target.textvieProductname = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_productname, "field 'textvieProductname'", TextView.class);
    target.relativeLayoutMain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VisitsFilterProductAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvieProductname = null;
    target.relativeLayoutMain = null;
    target.cardView = null;
  }
}
