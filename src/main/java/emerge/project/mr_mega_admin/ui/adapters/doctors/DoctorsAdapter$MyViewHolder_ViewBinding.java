/*
 * Connects a doctor row holder to its layout. The constructor looks up seven views by id in the
 * row and stores each one in the matching holder field, and unbind later sets them all to null.
 * ButterKnife.bind in the holder's constructor runs this binding, so the fields are filled before
 * the row is first bound.
 */
package emerge.project.mr_mega_admin.ui.adapters.doctors;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import emerge.project.mr_mega_admin.R;

// Fills the doctor row holder's view fields and clears them on unbind.
public class DoctorsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DoctorsAdapter.MyViewHolder target;

    public DoctorsAdapter$MyViewHolder_ViewBinding(DoctorsAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the row or the view there has another type,
        // and the message names the field, so a layout change fails when the holder is created
        // instead of at first use.
        target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_header_main, "field 'relativeLayoutMain'", RelativeLayout.class);
        target.textviewDoctorName = Utils.findRequiredViewAsType(source, R.id.textview_doctor_name, "field 'textviewDoctorName'", TextView.class);
        target.textviewContact = Utils.findRequiredViewAsType(source, R.id.textview_contact, "field 'textviewContact'", TextView.class);
        target.textviewRegno = Utils.findRequiredViewAsType(source, R.id.textview_regno, "field 'textviewRegno'", TextView.class);
        target.textviewSpecialization = Utils.findRequiredViewAsType(source, R.id.textview_specialization, "field 'textviewSpecialization'", TextView.class);
        target.textviewLocation = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'textviewLocation'", TextView.class);
        target.textviewRep = Utils.findRequiredViewAsType(source, R.id.textview_rep, "field 'textviewRep'", TextView.class);
    }

    @Override
    public void unbind() {
        DoctorsAdapter.MyViewHolder target = this.target;
        // A second unbind throws, and the target is cleared before the fields, so the same binding
        // cannot be used twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.relativeLayoutMain = null;
        target.textviewDoctorName = null;
        target.textviewContact = null;
        target.textviewRegno = null;
        target.textviewSpecialization = null;
        target.textviewLocation = null;
        target.textviewRep = null;
    }
}
