/*
 * Dialog button handler with an empty onClick. Pressing its button changes no activity state and
 * leaves dismissal to the dialog.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
   final VisitsActivity activity;

   /** package */ DismissDialogListener(VisitsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }
}
