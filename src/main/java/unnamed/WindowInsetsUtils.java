/*
 * Measures window size and the width of a right-side navigation bar, using WindowMetrics on API 30
 * and later and the default display's real size on older versions. getNavigationBarInset works
 * only in landscape. It starts from the platform navigation bar height dimension and replaces it
 * with the first positive width it finds from insets or width differences. getScreenWidth also
 * feeds its older-version path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsUtils {

    // Width taken by a navigation bar on the right side in landscape; 0 in other orientations
    public static int getNavigationBarInset(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (config.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return 0;
        }

        // The platform dimension is looked up by name; it is 0 when the resource is missing, and
        // it stays the answer when nothing below is positive.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = 0;
        if (resourceId > 0) {
            navBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        int navBarPadding = navBarHeight;
        // On API 30+, the first positive value wins: the bar's right inset, then the gesture
        // area's right inset, then maximum minus current window width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
            
            int maxDisplayWidth = wm.getMaximumWindowMetrics().getBounds().width();
            int currentWindowWidth = windowMetrics.getBounds().width();
            // For example, a 2400 px maximum and a 2270 px current window give 130.
            int navWidthDiff = maxDisplayWidth - currentWindowWidth;

            WindowInsets insets = windowMetrics.getWindowInsets();
            // Ignoring visibility counts the bar's space even while the bar is hidden.
            Insets navBarInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
            InsetsUtils.inspectInsets(navBarInsets);
            Insets systemGestureInsets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemGestures());
            InsetsUtils.inspectInsets(systemGestureInsets);
            Insets tappableInsets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.tappableElement());
            InsetsUtils.inspectInsets(tappableInsets);
            Insets systemBarInsets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            InsetsUtils.inspectInsets(systemBarInsets);

            if (navBarInsets.right > 0) {
                navBarPadding = navBarInsets.right;
            } else if (systemGestureInsets.right > 0) {
                navBarPadding = systemGestureInsets.right;
            } else if (navWidthDiff > 0) {
                navBarPadding = navWidthDiff;
            }
        } else {
            // On older versions, the real display width minus the app's display-metrics width is
            // used, for example 2400 - 2270 = 130; only a positive gap replaces the dimension.
            int baseScreenWidth = getScreenWidth(context);
            int contentWidth = context.getResources().getDisplayMetrics().widthPixels;
            int widthDiff = baseScreenWidth - contentWidth;
            if (widthDiff > 0) {
                navBarPadding = widthDiff;
            }
        }

        return Math.max(navBarPadding, 0);
    }

    public static int getScreenWidth(Context context) {
        // API 30+ returns the current window's bounds, which can be smaller than the display;
        // older versions return the display's real size including system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            return bounds.width();
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            return size.x;
        }
    }

    public static int getScreenHeight(Context context) {
        // Uses the same two sources as getScreenWidth, reading the height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            return bounds.height();
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            return size.y;
        }
    }
}
