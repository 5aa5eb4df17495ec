/*
 * Each click toggles the date range calendar between VISIBLE and GONE. It then loads the matching
 * indicator drawable through the activity's resources.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import android.view.View;
import android.widget.ImageView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

import emerge.project.mr_mega_admin.R;

/** Shows or hides the date range calendar and swaps its indicator icon. */
class CalendarToggleListener implements View.OnClickListener {
   final VisitsActivity activity;

   final DateRangeCalendarView calendar;

   final ImageView indicator;

   /** package */ CalendarToggleListener(VisitsActivity activity, DateRangeCalendarView calendar,
                                         ImageView indicator) {
      this.activity = activity;
      this.calendar = calendar;
      this.indicator = indicator;
   }

   @Override
   public void onClick(View v) {
      int drawableId;
      // Only VISIBLE counts as shown, so a calendar that is INVISIBLE also becomes VISIBLE on the
      // next click.
      if (calendar.getVisibility() == View.VISIBLE) {
         calendar.setVisibility(View.GONE);
         drawableId = R.drawable.ic_control_point_black_24dp;
      } else {
         calendar.setVisibility(View.VISIBLE);
         drawableId = R.drawable.ic_remove_circle_outline_black_24dp;
      }
      // Set after the branch, so the icon always matches the visibility just applied:
      // control-point when hidden, remove-circle when shown.
      indicator.setImageDrawable(activity.getResources().getDrawable(drawableId));
   }
}
