/*
 * Sets system bar appearance flags through WindowInsetsController, changing only the bits inside
 * the mask.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper
{
    public static void setAppearance(WindowInsetsController controller, int appearance)
    {
        // Mask 16: light navigation bars
        controller.setSystemBarsAppearance(appearance, 16);
    }
}
