package callback;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

import unnamed.StatusCallback;

/**
 * The outcome of one OCR request on a captured screen, as CaptureService's OcrResultCallback takes
 * it. OCR runs through TranslateManager.translateImage, which reports on a StatusCallback; the
 * three StatusCallback methods are turned into these as UnifiedCaptureService reads them: a status
 * code is a failure, a bare message is a tip that ends the running loop (shown with code 5), and
 * the recognised lines carry source text only, so they still need translating.
 */
public interface OcrCallback extends StatusCallback {

    /** OCR or its checks failed with this code (e.g. 69004, 3001, -801, -901). */
    void onFail(int errorCode, String error);

    /**
     * The recognised lines. needsTranslation is true when the lines hold source text only and the
     * caller has to translate them; false when the engine filled in the translation as well.
     */
    void onSuccess(List<OcrResultVO> list, boolean needsTranslation);

    /** A message to show as a tip of the given code. */
    void onShowTips(int code, String message);

    @Override
    default void onStatusChanged(int status, String message) {
        onFail(status, message);
    }

    @Override
    default void onError(String error) {
        onShowTips(5, error);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void onResults(List results) {
        onSuccess((List<OcrResultVO>) results, true);
    }
}
