package unnamed;

import android.view.WindowManager;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.FloatViewManager;

/**
 * Restores the floating button when the area result changes. It captures the layout values up
 * front so the restore can run later with the same geometry.
 */
public final class FloatViewListener implements AreaResultView.Callback {
    public final FloatViewManager floatViewManager;
    public final WindowManager.LayoutParams floatingButtonParams;
    public final int containerTopMargin;
    public final int containerLeftMargin;
    public final int containerHeight;
    public final WindowManager windowManager;

    public FloatViewListener(int containerTopMargin, int containerLeftMargin, int containerHeight, WindowManager.LayoutParams floatingButtonParams, WindowManager windowManager, FloatViewManager floatViewManager) {
        this.floatViewManager = floatViewManager;
        this.floatingButtonParams = floatingButtonParams;
        this.containerTopMargin = containerTopMargin;
        this.containerLeftMargin = containerLeftMargin;
        this.containerHeight = containerHeight;
        this.windowManager = windowManager;
    }

    @Override
    public final void onAreaResultChanged(boolean value) {
        // The boolean is ignored, so true and false both trigger the same restore.
        FloatViewManager.restoreFloatingButton(this.floatViewManager, this.floatingButtonParams, this.containerTopMargin, this.containerLeftMargin, this.containerHeight, this.windowManager);
    }
}
