/*
 * Passes the rectangle from an area drag to the capture service's location callback and, when the
 * drag view is destroyed, shows a short tip toast through the service's float view manager. Both
 * paths read the callback from the select-location view at call time, so they do nothing while
 * that callback is null.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.view.AreaDragView;

import unnamed.PreferenceStore2;
import unnamed.StringResources;

public final class AreaDragListener implements AreaDragView.AreaSelectionListener {
    public final Context context;
    public final AreaSelectLocationView selectLocationView;

    public AreaDragListener(AreaSelectLocationView selectLocationView, Context context) {
        this.context = context;
        this.selectLocationView = selectLocationView;
    }

    @Override
    public final void onAreaSelected(int startX, int startY, int endX, int endY) {
        AreaSelectLocationView view = selectLocationView;
        // Area type 0 is used when nothing is stored. Only types 0 and 2 report the rectangle; any
        // other stored type drops the drag without notice.
        int mode = PreferenceStore2.getInstance(view.context).getInt("AREA_TYPE_KEY", 0);
        if (mode == 0 || mode == 2) {
            UnifiedCaptureService.LocationCallback listener = view.callback;
            // Example: a drag from (300, 500) up and left to (100, 200) reports x 100, y 200,
            // width 200, height 300.
            if (listener != null) {
                // The drag gives two corners; the service takes the top-left corner and the size.
                listener.onSelected(Math.min(startX, endX), Math.min(startY, endY),
                        Math.abs(endX - startX), Math.abs(endY - startY));
            }
        }
    }

    @Override
    public final void destroy() {
        UnifiedCaptureService.LocationCallback listener = selectLocationView.callback;
        if (listener != null) {
            // The tip is shown whenever a callback is set, whatever the area type.
            String outputStr = context.getString(StringResources.tranlsate_area_small_tips_str);
            UnifiedCaptureService outer = listener.outer;
            FloatViewManager floatViewManager = outer.floatViewManager;
            floatViewManager.showToast(outer.getApplicationContext(), outputStr);
        }
    }
}
