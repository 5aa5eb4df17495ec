/*
 * Dialog button handler whose onClick takes no action, leaving any closing of the dialog to the
 * dialog itself.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
   final VisitsActivity activity;

   /** package */ CancelDialogListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }
}
