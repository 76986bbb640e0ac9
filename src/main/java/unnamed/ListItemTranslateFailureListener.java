package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One OCR line the on-device model could not translate (MlKitTranslator): when it is the last
 * line of the request to finish, the request is reported as ListItemTranslateSuccessListener
 * reports it if any line was translated; if none was, it is reported failed with status 7000, as a
 * failed single text is, and the model client is released.
 */
public final class ListItemTranslateFailureListener implements OnFailureListener {
    public final MlKitTranslator translator;
    public final AtomicInteger failureCount;
    public final OcrResultVO ocrResult;
    public final AtomicInteger successCount;
    public final int totalCount;
    public final TranslateEngineCallback callback;
    public final ListTranslateVO request;

    public ListItemTranslateFailureListener(MlKitTranslator translator, AtomicInteger failureCount, OcrResultVO ocrResult,
                                            AtomicInteger successCount, int totalCount, TranslateEngineCallback callback, ListTranslateVO request) {
        this.translator = translator;
        this.failureCount = failureCount;
        this.ocrResult = ocrResult;
        this.successCount = successCount;
        this.totalCount = totalCount;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onFailure(Exception e) {
        e.getMessage();
        if (this.failureCount.incrementAndGet() + this.successCount.get() == this.totalCount) {
            if (this.successCount.get() > 0) {
                this.callback.onResult(this.request, this.translator.getProviderType(), true);
                return;
            }
            this.callback.onStatusChanged(7000, e.getMessage());
            this.translator.close();
        }
    }
}
