/*
 * Forwards a translation engine's outcome for one crop request to the capture service, and drops
 * it once the service reports that request as stale. A status change becomes a translate error. A
 * list result is flattened into one text made of its destination strings and handed to
 * updateCropResult, but only while the service still holds a pending bitmap.
 */
package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

public final class CropResultTranslateCallback implements TranslateEngineCallback {

    /**
     * Checked on every callback against the service, so that replies arriving for an earlier
     * request are ignored.
     */
    public final long requestId;
    public final UnifiedCaptureService service;

    public CropResultTranslateCallback(UnifiedCaptureService service, long requestId) {
        this.requestId = requestId;
        this.service = service;
    }

    @Override
    public final void onStatusChanged(int code, String message) {
        if (UnifiedCaptureService.isStaleRequest(service, requestId)) {
            return;
        }
        service.onTranslateError(code, message);
    }

    @Override
    public final void onResult(BaseTranslateVO vo, int modelType, boolean update) {
        if (UnifiedCaptureService.isStaleRequest(service, requestId)) {
            return;
        }
        // A null result, any other result type, or no pending bitmap leaves the crop result
        // unchanged.
        if (service.pendingBitmap != null && vo != null && vo instanceof ListTranslateVO) {
            List<OcrResultVO> ocrResultVOList = ((ListTranslateVO) vo).getOcrResultVOList();
            StringBuilder stringBuilder = new StringBuilder();
            for (OcrResultVO ocrResultVO : ocrResultVOList) {
                stringBuilder.append(ocrResultVO.getDestStr());
                // Each destination string is followed by a newline and trim drops the last one, so
                // the entries "a" and "b" become "a\nb".
                stringBuilder.append("\n");
            }
            service.updateCropResult(stringBuilder.toString().trim());
        }
    }

}
