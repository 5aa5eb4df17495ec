package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.DialogInterface;
import android.view.View;

/** Shows the progress view and asks the presenter to load the visits again. */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
   final VisitsActivity activity;

   final int firstValue;

   final int secondValue;

   final String text;

   /** package */ ConfirmDialogListener(VisitsActivity activity, int firstValue, int secondValue,
                                        String text) {
      this.activity = activity;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.text = text;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Must run first, since the presenter reads visitRequestData.
      activity.prepareRequest();
      // Shown before the load; this listener never hides it again.
      activity.includeProgres.setVisibility(View.VISIBLE);
      activity.visitsPresenter.loadVisits(activity, activity.visitRequestData,
            firstValue, secondValue, text);
   }
}
