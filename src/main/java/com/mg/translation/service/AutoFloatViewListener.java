/*
 * Reacts to the auto-area float view. When the user picks an area, it hides the view, sets two
 * stored auto-float values to 0 and reports an event. One second later it starts a type-3 capture
 * of that rectangle through the shared CaptureService. Closing the view only hides it.
 */
package com.mg.translation.service;

import com.mg.base.PreferenceManager;
import com.mg.translation.floatview.AutoAreaView;
import com.mg.translation.utils.LiveEventKeys;
import com.mg.translation.utils.ErrorReporter;
import com.mg.translation.vo.CaptureVO;

class AutoFloatViewListener implements AutoAreaView.OnAreaListener {
    final CaptureService captureService;

    AutoFloatViewListener(CaptureService captureService) {
        this.captureService = captureService;
    }

    @Override
    public void onAreaSelected(int cx, int cy, int cw, int ch) {

        captureService.floatManager.hideAutoAreaView(captureService.getApplicationContext());
        // Both stored auto-float values are reset to 0 before the capture is scheduled, so they
        // hold 0 by the time the capture runs.
        PreferenceManager.getInstance(captureService.getApplicationContext()).putInt(LiveEventKeys.AUTO_FLOAT_STATE_KEY, 0);
        PreferenceManager.getInstance(captureService.getApplicationContext()).putInt(LiveEventKeys.AUTO_FLOAT_COUNT_KEY, 0);
        ErrorReporter.reportEvent(captureService.getApplicationContext(), "translate_auto_float");
        // type 3: subtitle translation over the selected area
        captureService.mainHandler.postDelayed(() -> captureService.startCapture(new CaptureVO(3, cx, cy, cw, ch)), 1000);

    }

    @Override
    public void onDestroy() {
        captureService.floatManager.hideAutoAreaView(captureService.getApplicationContext());
    }
}
