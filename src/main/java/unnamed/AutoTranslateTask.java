package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.service.CaptureCallback;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Auto-translate frame check, run off the main thread (mode 0, CaptureCallback). A frame that
 * shows no change, or arrives while another one is being translated, is recycled; a changed frame
 * goes to the service on the main thread. translating is cleared at the end, so the next frame is
 * taken in.
 */
public final class AutoTranslateTask implements Runnable {
    public final Object target;
    public final int mode;
    public final Bitmap bitmap;
    public final CaptureVO capture;

    public AutoTranslateTask(Object target, int mode, Bitmap bitmap, CaptureVO capture) {
        this.target = target;
        this.mode = mode;
        this.bitmap = bitmap;
        this.capture = capture;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                UnifiedCaptureService service = ((CaptureCallback) target).service;
                try {
                    if (service.destroyed || !service.autoTranslateActive
                            || service.pendingBitmap != null || !service.isFrameChanged(bitmap)) {
                        UnifiedCaptureService.recycleBitmap(bitmap);
                        return;
                    }
                    service.mainHandler.post(() -> {
                        if (service.isServiceDestroyed() || !service.autoTranslateActive
                                || service.pendingBitmap != null) {
                            UnifiedCaptureService.recycleBitmap(bitmap);
                            return;
                        }
                        service.pendingBitmap = bitmap;
                        service.processCapturedImage(bitmap, capture);
                    });
                } finally {
                    service.translating = false;
                }
                return;
            }
            default:
                return;
        }
    }
}
