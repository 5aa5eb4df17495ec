/*
 * Connects a card holder to its layout: the card, its clickable header and the name text are found
 * by id, and unbind clears them again.
 */
package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

// Fills the card holder's view fields and clears them on unbind.
public class DoctorsCardAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DoctorsCardAdapter.MyViewHolder target;

    public DoctorsCardAdapter$MyViewHolder_ViewBinding(DoctorsCardAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
        target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_doctor_name, "field 'textviewName'", TextView.class);
    }

    @Override
    public void unbind() {
        DoctorsCardAdapter.MyViewHolder target = this.target;
        // A second unbind throws, and the target is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cardView = null;
        target.relativeLayoutMain = null;
        target.textviewName = null;
    }
}
