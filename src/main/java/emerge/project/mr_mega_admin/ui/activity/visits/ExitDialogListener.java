/*
 * Dialog button handler that calls finishAffinity. This closes the visits activity and the
 * activities below it in the task that share its affinity.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
   final VisitsActivity activity;

   /** package */ ExitDialogListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      activity.finishAffinity();
   }
}
