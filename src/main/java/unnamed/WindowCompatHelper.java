/*
 * Static helpers that each make one window-related platform call: turning off status bar contrast
 * enforcement, and setting the display cutout on a WindowInsets builder.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Window 相关接口的辅助类
 */
public final class WindowCompatHelper {
    
    /**
     * 关闭状态栏的对比度强制
     */
    public static void disableStatusBarContrast(Window window) {
        // This platform method exists only from API level 29, so callers must check the version
        // first.
        window.setStatusBarContrastEnforced(false);
    }
    
    /**
     * 设置 WindowInsets.Builder 的 DisplayCutout
     */
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout cutout) {
        // WindowInsets.Builder also exists only from API level 29.
        builder.setDisplayCutout(cutout);
    }
}
