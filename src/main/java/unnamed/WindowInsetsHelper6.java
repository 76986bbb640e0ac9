/*
 * Static helpers: one returns the insets' rounded corner at position 1, and the other has an empty
 * body.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsHelper6 {

	public static RoundedCorner getTopRightCorner(WindowInsets insets) {
		return insets.getRoundedCorner(1);
	}

	public static void noop() {
	}
}
