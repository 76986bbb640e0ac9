/*
 * Receives crop events from DragAreaScaleView while the user drags the area selection. Each move
 * is shown live on the mask, a drag start notifies the float view manager, and a finished crop is
 * stored as screen fractions. Start and finish act only while the view has a callback, whose outer
 * service supplies the manager.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.view.DragAreaScaleView;

import unnamed.PreferenceStore2;
import unnamed.WindowInsetsUtils;

/**
 * Implements the crop position callback for the drag-area preview overlay.
 */
public final class AreaSelectDragListener implements DragAreaScaleView.CropPositionListener {

    public final AreaSelectLocationView view;

    public AreaSelectDragListener(AreaSelectLocationView view) {
        this.view = view;
    }

    @Override
    public void onCropChanged(int cropX, int cropY, int cropWidth, int cropHeight) {
        // Every intermediate rectangle goes to the mask so the dimmed region (dragArea) follows the drag
        // live; nothing is persisted until the crop finishes.
        view.binding.dragArea.setRect(cropX, cropY, cropWidth, cropHeight);
    }

    @Override
    public void onCropStart() {
        // Without a callback there is no service to notify, so the start is ignored.
        if (view.callback != null) {
            UnifiedCaptureService service = view.callback.outer;
            service.floatViewManager.onAreaDragStart(service.getApplicationContext());
        }
    }

    @Override
    public void onCropFinished(int cropX, int cropY, int cropWidth, int cropHeight) {
        AreaSelectLocationView __ = view;
        Context context = __.context;
        if (view.callback != null) {
            int width = WindowInsetsUtils.getScreenWidth(context);
            int height = WindowInsetsUtils.getScreenHeight(context);
            // Each value is divided by the matching screen dimension, so it is stored as a
            // fraction rather than in pixels; e.g. cropX 270 on a 1080-wide screen is saved as
            // 0.25.
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_X_POSITION", cropX * 1.0f / width);
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_Y_POSITION", cropY * 1.0f / height);
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_WIDTH", cropWidth * 1.0f / width);
            PreferenceStore2.getInstance(context).putFloat("FH_AREA_CROP_HEIGHT", cropHeight * 1.0f / height);
        }
    }

}
