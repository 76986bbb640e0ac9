/*
 * Sets the tappable element insets on a WindowInsets.Builder; this builder method needs API level
 * 29 or higher.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class TappableInsetsHelper {
    public static void setTappableInsets(WindowInsets.Builder builder, Insets tappableInsets) {
        builder.setTappableElementInsets(tappableInsets);
    }
}
