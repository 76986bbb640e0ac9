/*
 * Supplies one header cell per weekday for a calendar grid, starting at a chosen first day and
 * wrapping past the last day. getItem and getView use the same rotation: add the first day to the
 * position, then subtract the week length when the sum exceeds it, which yields a Calendar
 * DAY_OF_WEEK value. getView inflates a TextView or reuses one, moves the adapter's single
 * calendar to that day, and sets the day's names on the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.calendar = CalendarUtils.getCalendar(null);
        // Field 7 is DAY_OF_WEEK, and its maximum sets how many cells the adapter reports.
        this.daysInWeek = this.calendar.getMaximum(7);
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.calendar = CalendarUtils.getCalendar(null);
        this.daysInWeek = this.calendar.getMaximum(7);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        int dayOfWeek;
        // Positions past the end of the week return null instead of a day number.
        if (position >= this.daysInWeek) {
            return null;
        }
        // With firstDayOfWeek 2 (MONDAY) and 7 days, position 6 gives 8, which wraps to 1
        // (SUNDAY).
        int day = position + this.firstDayOfWeek;
        if (day > this.daysInWeek) {
            dayOfWeek = day - this.daysInWeek;
        } else {
            dayOfWeek = day;
        }
        return Integer.valueOf(dayOfWeek);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        int day;
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int shifted = position + this.firstDayOfWeek;
        if (shifted > this.daysInWeek) {
            day = shifted - this.daysInWeek;
        } else {
            day = shifted;
        }
        // Only the day of week is changed on the shared calendar before its names are read.
        this.calendar.set(7, day);
        // Style 4 is NARROW_FORMAT, and it uses the locale of the view's own configuration.
        textView.setText(this.calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        // The LONG name (style 2) in the default locale fills the column-header format string used
        // for accessibility.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(StringIds.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
