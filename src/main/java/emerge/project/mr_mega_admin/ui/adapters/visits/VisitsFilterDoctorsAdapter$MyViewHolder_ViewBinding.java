/*
 * Binds the doctor filter row holder's name label, header layout and card to views found by id in
 * the row, and nulls them on unbind. VisitsFilterDoctorsAdapter uses all three: the label for the
 * name, the card for the active colour and the layout as the click target.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class VisitsFilterDoctorsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VisitsFilterDoctorsAdapter.MyViewHolder target;

  public VisitsFilterDoctorsAdapter$MyViewHolder_ViewBinding(
      VisitsFilterDoctorsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.textvieDocname = Utils.findRequiredViewAsType(source, R.id.textview_doctor_name, "field 'textvieDocname'", TextView.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    VisitsFilterDoctorsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvieDocname = null;
    target.relativeLayoutMain = null;
    target.cardView = null;
  }
}
