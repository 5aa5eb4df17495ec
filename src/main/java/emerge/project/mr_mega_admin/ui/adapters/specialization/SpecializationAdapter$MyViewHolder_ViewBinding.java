/*
 * Binds the specialization row holder's text view to the view with that id in the row, and nulls
 * it on unbind; a second unbind throws.
 */
package emerge.project.mr_mega_admin.ui.adapters.specialization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class SpecializationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpecializationAdapter.MyViewHolder target;

  public SpecializationAdapter$MyViewHolder_ViewBinding(SpecializationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming textviewSpec if the row has no such TextView.
    target.textviewSpec = Utils.findRequiredViewAsType(source, R.id.textview_spec, "field 'textviewSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecializationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewSpec = null;
  }
}
