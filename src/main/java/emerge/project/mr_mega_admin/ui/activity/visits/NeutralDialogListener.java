/*
 * Dialog button handler whose onClick is empty, so its button alters nothing on the activity and
 * any dismissal comes from the dialog.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.DialogInterface;

class NeutralDialogListener implements DialogInterface.OnClickListener {
   final VisitsActivity activity;

   /** package */ NeutralDialogListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }
}
