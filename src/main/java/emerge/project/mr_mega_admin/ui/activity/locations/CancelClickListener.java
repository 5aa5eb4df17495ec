/*
 * Dialog button listener whose onClick body is empty, so choosing this button starts no work in
 * the activity.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
   final LocationActivity activity;

   CancelClickListener(LocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }

}
