/*
 * Binds the product row holder's name field to the view with that id in the row, and nulls it
 * again on unbind, which throws if called a second time.
 */
package emerge.project.mr_mega_admin.ui.adapters.newproducts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

public class NewProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewProductAdapter.MyViewHolder target;

  public NewProductAdapter$MyViewHolder_ViewBinding(NewProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a TextView.
    target.textviewProductname = Utils.findRequiredViewAsType(source, R.id.textview_productname, "field 'textviewProductname'", TextView.class);
  }

  @Override
  public void unbind() {
    NewProductAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewProductname = null;
  }
}
