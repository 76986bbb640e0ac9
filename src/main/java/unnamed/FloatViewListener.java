package unnamed;

import android.view.WindowManager;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.FloatViewManager;

/**
 * Keeps the area result window on screen when its content changes size. It captures the
 * placement values of UnifiedCaptureService.showAreaResult up front so the check can run later
 * with the same geometry.
 */
public final class FloatViewListener implements AreaResultView.Callback {
    public final FloatViewManager floatViewManager;
    public final WindowManager.LayoutParams params;
    public final int areaTop;
    public final int screenHeight;
    public final int spaceHeight;
    public final WindowManager windowManager;

    public FloatViewListener(int areaTop, int screenHeight, int spaceHeight, WindowManager.LayoutParams params, WindowManager windowManager, FloatViewManager floatViewManager) {
        this.floatViewManager = floatViewManager;
        this.params = params;
        this.areaTop = areaTop;
        this.screenHeight = screenHeight;
        this.spaceHeight = spaceHeight;
        this.windowManager = windowManager;
    }

    /** The boolean is ignored, so true and false both trigger the same check. */
    public final void onAreaResultChanged(boolean value) {
        AreaResultView view = floatViewManager.areaResultView;
        if (view == null || params == null) {
            return;
        }
        int resultHeight = view.getHeight();
        // A window that now runs past the bottom edge moves up, but never above the margin.
        if (params.y + resultHeight + spaceHeight > screenHeight) {
            params.y = Math.max(spaceHeight, screenHeight - resultHeight - spaceHeight);
            try {
                windowManager.updateViewLayout(view, params);
            } catch (Exception ignored) {
                // The view may already be removed from the window.
            }
        }
    }
}
