/*
 * Turns a nullable start time and end time in milliseconds into a pair of display strings, and
 * drops the year where it would be redundant. formatRange sends a range with a missing end to
 * formatDate. Otherwise it compares the years of both ends with the current year. Every path ends
 * in formatMonthDay or formatMonthDayYear, which format through CalendarHelper.getDateFormat with
 * the default locale.
 */
package unnamed;

import androidx.core.util.Pair;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangeFormatter
{
    public static Pair<String, String> formatRange(Long startInMillis, Long endInMillis)
    {
        // If both ends are missing, the result is a pair of two nulls. If one end is missing, only
        // the other end is formatted, with formatDate, and the missing end's slot stays null.
        if ((null == startInMillis) && (null == endInMillis)) {
            return Pair.create(null, null);
        }
        if (null == startInMillis) {
            return Pair.create(null, formatDate(endInMillis));
        }
        if (null == endInMillis) {
            return Pair.create(formatDate(startInMillis), null);
        }
        Calendar today = CalendarHelper.getTodayCalendar();
        Calendar startMillisCalendar = CalendarHelper.getUtcCalendarOf(null);
        startMillisCalendar.setTimeInMillis(startInMillis);
        Calendar endMillisCalendar = CalendarHelper.getUtcCalendarOf(null);
        endMillisCalendar.setTimeInMillis(endInMillis);
        boolean isSameYear = startMillisCalendar.get(Calendar.YEAR) == endMillisCalendar.get(Calendar.YEAR);
        // Example: a start and end both in the current year give two month-day strings. Both in an
        // earlier year give a month-day start and a month-day-year end, so the year shows once.
        // Ends in different years show the year on both.
        if (isSameYear) {
            boolean isThisYear = startMillisCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR);
            if (isThisYear) {
                return Pair.create(formatMonthDay(startInMillis, Locale.getDefault()),
                        formatMonthDay(endInMillis, Locale.getDefault()));
            } else {
                return Pair.create(formatMonthDay(startInMillis, Locale.getDefault()),
                        formatMonthDayYear(endInMillis, Locale.getDefault()));
            }
        } else {
            return Pair.create(formatMonthDayYear(startInMillis, Locale.getDefault()),
                    formatMonthDayYear(endInMillis, Locale.getDefault()));
        }
    }

    public static String formatDate(long dateInMillis)
    {
        Calendar today = CalendarHelper.getTodayCalendar();
        Calendar dateCalendar = CalendarHelper.getUtcCalendarOf(null);
        dateCalendar.setTimeInMillis(dateInMillis);
        // The year is shown only when the date falls outside the year of the calendar returned by
        // CalendarHelper.getTodayCalendar.
        if (today.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
            return formatMonthDay(dateInMillis, Locale.getDefault());
        } else {
            return formatMonthDayYear(dateInMillis, Locale.getDefault());
        }
    }

    public static String formatMonthDay(long monthDayInMillis, Locale locale)
    {
        return CalendarHelper.getDateFormat("MMMd", locale).format(new Date(monthDayInMillis));
    }

    public static String formatMonthDayYear(long monthDayYearInMillis, Locale locale)
    {
        return CalendarHelper.getDateFormat("yMMMd", locale).format(new Date(monthDayYearInMillis));
    }

}
