/*
 * Handles the OK and Cancel buttons of the area selection overlay for the capture service reached
 * through captureRef. Both buttons remove the selection overlay. OK also reads the selected
 * rectangle, resets the stored result position, reports an analytics event, schedules a capture of
 * that rectangle one second later and saves the rectangle as screen fractions.
 */
package com.mg.translation.floatview;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.view.SelectBtnView;

import unnamed.Analytics;
import unnamed.DelayedCaptureTask;
import unnamed.PreferenceStore2;
import unnamed.SelectLocationBinding;
import unnamed.WindowInsetsUtils;

/**
 * Bridges selection confirmations/cancellations with the capture service.
 */
public final class SelectBtnActionListener implements SelectBtnView.ButtonClickListener {

    public final UnifiedCaptureService.CaptureSelectionListener captureRef;
    public final SelectLocationView locationView;

    public SelectBtnActionListener(SelectLocationView locationView, UnifiedCaptureService.CaptureSelectionListener captureRef) {
        this.captureRef = captureRef;
        this.locationView = locationView;
    }

    @Override
    public void onOkClicked() {
        SelectLocationView __ = locationView;
        SelectLocationBinding binding = __.binding;
        // The bounds are read first, while the overlay is still in place, and the capture task
        // receives these pixel values.
        int left = binding.selectArea.getLeft();
        int top = binding.selectArea.getTop();
        int width = binding.selectArea.getWidth();
        int height = binding.selectArea.getHeight();

        UnifiedCaptureService.CaptureSelectionListener ref = captureRef;
        UnifiedCaptureService service = ref.service;
        service.floatViewManager.removeSelectLocation(service.getApplicationContext());

        // Both result position keys are reset to 0 as integers, unlike the crop keys below, which
        // are stored as floats.
        PreferenceStore2.getInstance(service.getApplicationContext())
                .putInt(0, "FH_RESULT_X_POSITION");
        PreferenceStore2.getInstance(service.getApplicationContext())
                .putInt(0, "FH_RESULT_Y_POSITION");
        Analytics.reportEvent(service.getApplicationContext(), "translate_auto_float");
        // The capture runs 1000 ms later on the service's main handler, after the overlay has been
        // removed above.
        service.mainHandler.postDelayed(new DelayedCaptureTask(ref, left, top, width, height), 1000);

        int width2 = WindowInsetsUtils.getScreenWidth(__.context);
        int height2 = WindowInsetsUtils.getScreenHeight(__.context);
        // Stored as fractions of the screen; e.g. left 540 on a 1080-wide screen is saved as 0.5.
        PreferenceStore2.getInstance(__.context)
                .putFloat("FH_NEW_CROP_X_POSITION", left * 1.0f / width2);
        PreferenceStore2.getInstance(__.context)
                .putFloat("FH_NEW_CROP_Y_POSITION", top * 1.0f / height2);
        PreferenceStore2.getInstance(__.context)
                .putFloat("FH_NEW_CROP_WIDTH", width * 1.0f / width2);
        PreferenceStore2.getInstance(__.context)
                .putFloat("FH_NEW_CROP_HEIGHT", height * 1.0f / height2);
    }

    @Override
    public void onCancelClicked() {
        UnifiedCaptureService.CaptureSelectionListener ref = captureRef;
        UnifiedCaptureService service = ref.service;
        service.floatViewManager.removeSelectLocation(service.getApplicationContext());
    }

}
