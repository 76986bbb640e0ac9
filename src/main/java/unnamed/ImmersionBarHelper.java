package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Immersive bars for the screens that draw behind the status and navigation bars: the content is
 * laid out edge to edge and the bars are made transparent, so the screen's own background shows
 * through them.
 */
public final class ImmersionBarHelper {
    private ImmersionBarHelper() {
    }

    /** Edge to edge with transparent status and navigation bars. */
    public static void setImmersionBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** The default immersive setup of a screen: the same transparent edge-to-edge bars. */
    public static void init(Activity activity) {
        setImmersionBarTransparent(activity);
    }
}
