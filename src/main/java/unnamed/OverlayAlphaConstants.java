/*
 * Holds the alpha channel of a fixed ARGB color, computed once at class load.
 */
package unnamed;

import android.graphics.Color;

public final class OverlayAlphaConstants {
    public static final int overlayAlpha;

    static {
        overlayAlpha = Color.alpha(-1728053248);
    }
}
