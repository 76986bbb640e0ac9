/*
 * Returns the ordinal of ICU's HOUR_CYCLE_12 constant as a fixed default.
 */
package unnamed;

import android.icu.text.DateFormat;

public final class HourCycleUtil
{
    public static int defaultHourCycleOrdinal()
    {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
