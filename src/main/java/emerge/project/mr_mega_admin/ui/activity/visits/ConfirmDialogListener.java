package emerge.project.mr_mega_admin.ui.activity.visits;

import android.content.DialogInterface;
import android.view.View;

/** Shows the progress view and asks the presenter to load the visits again. */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
   final VisitsActivity activity;

   final int month;

   final int year;

   final String search;

   /** package */ ConfirmDialogListener(VisitsActivity activity, int month, int year,
                                        String search) {
      this.activity = activity;
      this.month = month;
      this.year = year;
      this.search = search;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Must run first, since it sets userId, read below.
      activity.prepareRequest();
      // Shown before the load; this listener never hides it again.
      activity.includeProgres.setVisibility(View.VISIBLE);
      activity.visitsPresenter.loadVisits(activity, activity.userId,
            month, year, search);
   }
}
