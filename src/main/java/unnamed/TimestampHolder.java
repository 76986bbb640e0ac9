/*
 * Holds one mutable int; loading the class also builds a SimpleDateFormat.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class TimestampHolder {
    public int value;

    static {
        new SimpleDateFormat("yy.MM.dd.HH");
    }
}
