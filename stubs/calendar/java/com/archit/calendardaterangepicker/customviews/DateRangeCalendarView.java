// Stand-in for the unavailable calendardaterangepicker library: a month grid where a user picks a first and a last date.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateRangeCalendarView extends LinearLayout implements View.OnClickListener {

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout grid;
    private Calendar start, end;
    private CalendarListener listener;

    /**
     * Only LinearLayout reads attrs in this stub, so the custom XML attributes have no effect
     * here, unlike the library view, which takes its colors and styling from them.
     */
    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(cell("<", -1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        title = cell("", null);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(cell(">", 1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        showMonth();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** Tag: an Integer steps the month, a Calendar picks that day. */
    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Integer) {
            month.add(Calendar.MONTH, (Integer) v.getTag());
        } else {
            Calendar day = (Calendar) v.getTag();
            if (start == null || end != null || day.before(start)) {
                start = day;
                end = null;
                if (listener != null) listener.onFirstDateSelected(start);
            } else {
                end = day;
                if (listener != null) listener.onDateRangeSelected(start, end);
            }
        }
        showMonth();
    }

    private TextView cell(String text, Object tag) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        if (tag != null) {
            view.setTag(tag);
            view.setOnClickListener(this);
        }
        return view;
    }

    private void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        grid.removeAllViews();
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        while (day.get(Calendar.MONTH) != (month.get(Calendar.MONTH) + 1) % 12 || day.before(month)) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
                boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                TextView view = cell(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "", inMonth ? day.clone() : null);
                boolean chosen = start != null && !day.before(start) && !day.after(end == null ? start : end);
                view.setBackgroundColor(inMonth && chosen ? Color.rgb(255, 193, 7) : Color.TRANSPARENT);
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row);
        }
    }
}
