/*
 * Writes a caller-chosen display cutout mode constant straight into window layout parameters.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutUtil {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
