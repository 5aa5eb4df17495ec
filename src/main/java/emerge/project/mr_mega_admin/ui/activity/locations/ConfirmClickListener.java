/*
 * Dialog button listener that runs three steps in order on click: the activity prepares its
 * request, the progress view becomes visible, and then the presenter loads pending locations with
 * the activity as context.
 */
package emerge.project.mr_mega_admin.ui.activity.locations;

import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements DialogInterface.OnClickListener {
   final LocationActivity activity;

   ConfirmClickListener(LocationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.activity.prepareRequest();
      this.activity.includeProgres.setVisibility(View.VISIBLE);
      this.activity.presenter.loadPendingLocations(this.activity);
   }

}
