/*
 * Dialog button handler whose onClick takes no action of its own; the stored activity reference is
 * never read by it.
 */
package emerge.project.mr_mega_admin.ui.activity.doctors;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    private final DoctorsActivity activity;

    DialogCancelListener(DoctorsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        //close dialog
    }
}
