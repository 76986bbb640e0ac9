/*
 * Forwards its arguments unchanged to setBoundingRectsIgnoringVisibility on the given builder.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsHelper4 {
    public static void setBoundingRects(WindowInsets.Builder builder, int i, List rects) {
        builder.setBoundingRectsIgnoringVisibility(i, rects);
    }
}
