/*
 * Binds the principle row holder's card, header layout and label to views found by id in the row,
 * and releases all three on unbind. PrinciplesAdapter colours the card, sets the label and
 * attaches its click handler to the layout, so all three must be bound before onBindViewHolder
 * runs.
 */
package emerge.project.mr_mega_admin.ui.adapters.newproducts;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class PrinciplesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrinciplesAdapter.MyViewHolder target;

  public PrinciplesAdapter$MyViewHolder_ViewBinding(PrinciplesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.textviewPrinciple = Utils.findRequiredViewAsType(source, R.id.textview_principle, "field 'textviewPrinciple'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinciplesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.cardView = null;
    target.relativeLayoutMain = null;
    target.textviewPrinciple = null;
  }
}
