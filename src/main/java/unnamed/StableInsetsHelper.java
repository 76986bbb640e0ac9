/*
 * Sets the stable insets on a WindowInsets.Builder through one static call.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class StableInsetsHelper {
	public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setStableInsets(insets);
	}
}
