/*
 * Writes the calendar's chosen dates into the activity's fromDate and toDate strings, formatted
 * with the given SimpleDateFormat, where later filter searches read them.
 */
package emerge.project.mr_mega_admin.ui.activity.visits;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Stores the selected dates as formatted strings on the activity. */
class DateRangeListener implements DateRangeCalendarView.CalendarListener {
   final VisitsActivity activity;

   final SimpleDateFormat dateFormat;

   /** package */ DateRangeListener(VisitsActivity activity, SimpleDateFormat dateFormat) {
      this.activity = activity;
      this.dateFormat = dateFormat;
   }

   @Override
   public void onDateRangeSelected(Calendar startDate, Calendar endDate) {
      activity.fromDate = dateFormat.format(startDate.getTime());
      activity.toDate = dateFormat.format(endDate.getTime());
   }

   @Override
   public void onFirstDateSelected(Calendar startDate) {
      // A single picked day becomes a one-day range. Both strings hold the same date until
      // onDateRangeSelected overwrites them.
      activity.fromDate = dateFormat.format(startDate.getTime());
      activity.toDate = activity.fromDate;
   }
}
