/*
 * Binds the visit product row holder to its views. The constructor finds the product image and
 * name text by id in the row view, and unbind clears both fields.
 */
package emerge.project.mr_mega_admin.ui.adapters.visits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import emerge.project.mr_mega_admin.R;

public class VisitsSubProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VisitsSubProductAdapter.MyViewHolder target;

  public VisitsSubProductAdapter$MyViewHolder_ViewBinding(
      VisitsSubProductAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view type differs.
    target.imageViewProduct = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageView_product, "field 'imageViewProduct'", ImageView.class);
    target.textvieProductname = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_productname, "field 'textvieProductname'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitsSubProductAdapter.MyViewHolder target = this.target;
    // Once target is cleared, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewProduct = null;
    target.textvieProductname = null;
  }
}
