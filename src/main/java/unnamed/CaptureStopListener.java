/*
 * On capture stop, removes the selection overlay and the translation view, then posts an empty
 * string on the "AREA_CLEAR_STATE_CHANGE" event. For captures with flag 4 it may clear the
 * service's pending auto-translation fields; for every other flag it calls
 * UnifiedCaptureService.maybeShowUsageAd. Messages from the view become toasts. It reads and
 * writes fields of the shared UnifiedCaptureService directly.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Listener for stop capture operations
 */
public final class CaptureStopListener implements TranslationView.TranslationCallback {
    public final CaptureVO captureInfo;
    public final UnifiedCaptureService service;

    public CaptureStopListener(UnifiedCaptureService service, CaptureVO captureInfo) {
        this.captureInfo = captureInfo;
        this.service = service;
    }

    public final void onCaptureStop() {
        service.floatViewManager.removeSelectionOverlay(service.getApplicationContext());
        service.floatViewManager.removeTranslationView(service.getApplicationContext());
        LiveEventBus.get("AREA_CLEAR_STATE_CHANGE", String.class).post("");
        
        // Flag 4 never reaches the ad check; when auto translation is off, nothing further happens
        // for it.
        if (captureInfo.getFlag() == 4) {
            // Reset the pending state while auto translation is active
            if (service.autoTranslateActive) {
                service.pendingBitmap = null;
                service.waitingForChange = false;
            }
        } else {
            UnifiedCaptureService.maybeShowUsageAd(service);
        }
    }

    /** Messages from the translation view (copied, not supported, ...) appear as a toast. */
    public final void handleResult(String result) {
        service.floatViewManager.showToast(service.getApplicationContext(), result);
    }
}
