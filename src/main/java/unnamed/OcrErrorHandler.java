package unnamed;

import com.mg.translation.ocr.vo.BaseOcrVO;

import io.reactivex.functions.Consumer;

/**
 * A failed Qwen OCR request: the counted use is given back and the callback gets -3002 with the
 * error's message.
 */
public final class OcrErrorHandler implements Consumer<Throwable> {
    public final QwenOcrEngine engine;
    public final AiOcrQuota quota;
    public final AiOcrQuota.UsageRequest usageRequest;
    public final BaseOcrVO ocrVo;
    public final StatusCallback callback;

    public OcrErrorHandler(QwenOcrEngine engine, AiOcrQuota quota, AiOcrQuota.UsageRequest usageRequest,
                           BaseOcrVO ocrVo, StatusCallback callback) {
        this.engine = engine;
        this.quota = quota;
        this.usageRequest = usageRequest;
        this.ocrVo = ocrVo;
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable error) {
        this.quota.refundUsage(this.usageRequest);
        this.callback.onStatusChanged(-3002, "Qwen OCR error: " + (error == null ? "" : error.getMessage()));
    }
}
