package unnamed;

import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * Subtitle mode, several OCR lines translated as a list: the translated lines, one per row, go to
 * the subtitle result window. Stale replies and replies after subtitles stopped are dropped; a
 * failure only clears the window.
 */
public final class SubtitleListCallback implements TranslateCallback {
    public final UnifiedCaptureService service;
    public final long requestId;

    public SubtitleListCallback(UnifiedCaptureService service, long requestId) {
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
                List<OcrResultVO> lines = ((ListTranslateVO) result).getOcrResultVOList();
                if (lines != null && !lines.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (OcrResultVO line : lines) {
                        if (!TextUtils.isEmpty(line.getDestStr())) {
                            sb.append(line.getDestStr()).append("\n");
                        }
                    }
                    text = sb.toString().trim();
                } else {
                    text = ((ListTranslateVO) result).getTranslateResult();
                }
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
