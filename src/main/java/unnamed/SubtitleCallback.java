package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

/**
 * Subtitle mode, one joined subtitle: the translation goes to the subtitle result window. Replies
 * to an older request (requestId no longer current) or after subtitles stopped are dropped; a
 * failed translation only clears the window, so the subtitle session keeps running.
 */
public final class SubtitleCallback implements TranslateCallback {
    public final UnifiedCaptureService service;
    public final long requestId;

    public SubtitleCallback(UnifiedCaptureService service, long requestId) {
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
        service.mainHandler.post(() -> {
            if (UnifiedCaptureService.isStaleRequest(service, requestId) || !service.subtitleActive) {
                return;
            }
            service.pendingBitmap = null;
            String text = null;
            if (result instanceof ListTranslateVO) {
                text = ((ListTranslateVO) result).getTranslateResult();
            } else if (result != null) {
                text = result.getTranslateResult();
            }
            service.updateCropResult(text);
        });
    }

    @Override
    public final void onStatusChanged(int status, String message) {
        service.mainHandler.post(() -> {
            if (UnifiedCaptureService.isStaleRequest(service, requestId) || !service.subtitleActive) {
                return;
            }
            service.pendingBitmap = null;
            service.updateCropResult(null);
        });
    }
}
