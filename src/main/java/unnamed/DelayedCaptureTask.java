package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Starts the automatic translation of the region chosen in the location overlay, posted after the
 * overlay has gone so it is not in the capture. Flag 4 is the automatic (continuous) capture mode.
 */
public final class DelayedCaptureTask implements Runnable {
    public final UnifiedCaptureService.CaptureSelectionListener ref;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public DelayedCaptureTask(UnifiedCaptureService.CaptureSelectionListener ref, int left, int top, int width, int height) {
        this.ref = ref;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        UnifiedCaptureService service = ref.service;
        // The VIP / quota check applies here as for every other capture.
        if (!service.isTranslateAllowed()) {
            service.showVipExpiredTips();
            return;
        }
        service.dispatchCapture(new CaptureVO(4, left, top, width, height));
    }
}
