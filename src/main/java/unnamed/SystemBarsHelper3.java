package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper3 {

    // Clears the system bar appearance flags given in the mask.
    public static void setBarsAppearance(WindowInsetsController controller, int mask) {
        // WindowInsetsController needs API 30 or later; a null controller throws.
        controller.setSystemBarsAppearance(
                0,
                mask);
    }
}
