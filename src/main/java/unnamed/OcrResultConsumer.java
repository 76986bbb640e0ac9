/*
 * Rx error consumer for an OCR call: on failure it refunds the stored usage request to the quota,
 * then dispatches the saved OCR result to the engine again with the same callback.
 */
package unnamed;

import com.mg.translation.ocr.vo.BaseOcrVO;

import io.reactivex.functions.Consumer;

public final class OcrResultConsumer implements Consumer {
    public final ZhipuOcrEngine presenter;
    public final StatusCallback callback;

    public OcrResultConsumer(ZhipuOcrEngine presenter, AiOcrQuota aiOcrQuota, AiOcrQuota.UsageRequest usageRequest, BaseOcrVO baseOcrVO, StatusCallback callback) {
        this.presenter = presenter;
        this.session = aiOcrQuota;
        this.request = usageRequest;
        this.ocrResult = baseOcrVO;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // The cast means this consumer only fits streams whose emitted value is a Throwable.
        Throwable th = (Throwable) obj;
        th.getMessage();
        // The refund runs before the second dispatch, so the usage is returned whatever that
        // dispatch then does.
        this.session.refundUsage(this.request);
        ZhipuOcrEngine presenter = this.presenter;
        presenter.dispatchOcr(presenter.context, this.ocrResult, this.callback);
    }

    public final AiOcrQuota.UsageRequest request;
    public final BaseOcrVO ocrResult;
    public final AiOcrQuota session;
}
