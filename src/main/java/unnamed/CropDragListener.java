/*
 * Keeps a floating crop-result window off a reserved vertical band whenever an index is selected.
 * The handler takes the window's top from its layout y and its bottom as top plus the given
 * offset. If either edge lies strictly inside the band, or the window spans it, the window is
 * moved to one side and the new layout is pushed to the window manager.
 */
package unnamed;

import android.view.WindowManager;

import com.mg.translation.floatview.CropResultView;
import com.mg.translation.floatview.FloatViewManager;

public final class CropDragListener implements CropResultView.IndexSelectListener {
    public final int length;
    public final FloatViewManager manager;
    public final WindowManager.LayoutParams params;
    public final int start;

    public CropDragListener(FloatViewManager floatViewManager, WindowManager.LayoutParams layoutParams, int start, int length) {
        this.manager = floatViewManager;
        this.params = layoutParams;
        this.start = start;
        this.length = length;
    }

    @Override
    public final void onIndexSelected(int y) {
        FloatViewManager floatViewManager = this.manager;
        CropResultView cropResultView = floatViewManager.cropResultView;
        // Does nothing while no crop result view exists.
        if (cropResultView == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = this.params;
        int y2 = layoutParams.y + y;
        int y3 = layoutParams.y;
        int i = this.start;
        int i2 = this.length;
        // When the dragged view overlaps the band [start, start + length), move it to one side of the band.
        if ((y3 > i && y3 < i + i2) || ((y2 > i && y2 < i + i2) || (y3 < i && y2 > i + i2))) {
            // A top below the band's midpoint moves the window under the band; otherwise its
            // bottom is put on start. Example: start 100, length 50, offset 40, top 110 gives
            // bottom 150, and since 110 is not above 125 the new top is 60, so the window spans 60
            // to 100.
            if (y3 > i + (i2 / 2)) {
                i += i2;
            } else {
                i -= y;
            }
            layoutParams.y = i;
            FloatViewManager.updateViewLayout(floatViewManager.windowManager, cropResultView, layoutParams);
        }
    }
}
