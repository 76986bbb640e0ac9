/*
 * Sets the given inset types on a WindowInsets builder to zero on every side.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper3 {
    public static void setEmptyInsets(WindowInsets.Builder builder, int insetsType) {
        builder.setInsets(insetsType, Insets.NONE);
    }
}
