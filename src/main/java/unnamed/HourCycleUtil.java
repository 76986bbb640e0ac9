/*
 * Returns the ordinal of HOUR_CYCLE_11 in ICU's DateFormat.HourCycle, which depends on that enum's
 * declaration order.
 */
package unnamed;

import android.icu.text.DateFormat;

/**
 * 工具：提供 DateFormat.HourCycle.HOUR_CYCLE_11 的序号
 */
public final class HourCycleUtil {

    public static int hourCycleOrdinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
}
