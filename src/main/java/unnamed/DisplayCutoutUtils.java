/*
 * Writes mode 1 into the given window params' display-cutout layout field.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutUtils {
    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
