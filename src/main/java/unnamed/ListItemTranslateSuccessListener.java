package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One OCR line translated on the device (MlKitTranslator, provider 3): the line gets its
 * translation, and the listener that completes the last line of the request reports it.
 */
public final class ListItemTranslateSuccessListener implements OnSuccessListener {
    public final MlKitTranslator translator;
    public final AtomicInteger successCount;
    public final OcrResultVO ocrResult;
    public final AtomicInteger failureCount;
    public final int totalCount;
    public final TranslateEngineCallback callback;
    public final ListTranslateVO request;

    public ListItemTranslateSuccessListener(MlKitTranslator translator, AtomicInteger successCount, OcrResultVO ocrResult,
                                            AtomicInteger failureCount, int totalCount, TranslateEngineCallback callback, ListTranslateVO request) {
        this.translator = translator;
        this.successCount = successCount;
        this.ocrResult = ocrResult;
        this.failureCount = failureCount;
        this.totalCount = totalCount;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.ocrResult.setDestStr((String) obj);
        // Lines that failed keep no translation; the request still counts as translated.
        if (this.successCount.incrementAndGet() + this.failureCount.get() == this.totalCount) {
            this.callback.onResult(this.request, this.translator.getProviderType(), true);
        }
    }
}
