/*
 * Sets or clears the light status bar look. The mask limits the change to that one flag, and
 * appearance gives its new value.
 */
package unnamed;

import android.view.WindowInsetsController;

/**
 * WindowInsetsController 是 API 30 才新增的类。
 */
public final class WindowInsetsHelper5 {
    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(
                appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
