/*
 * Two helpers with no effect: one reads and discards the left inset, the other is empty.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsUtils {
    public static void inspectInsets(Insets insets) {
        int i = insets.left;
    }

    public static void doNothing() {
    }
}
