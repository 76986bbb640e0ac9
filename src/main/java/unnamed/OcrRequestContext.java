package unnamed;

import com.mg.translation.http.req.ZhipuOcrReq;
import com.mg.translation.ocr.vo.BaseOcrVO;

/**
 * What one Zhipu OCR request carries from the encoded image to its answer handlers: the engine,
 * the caller's callback, the request, the image bytes, the AI OCR quota it is charged to and the
 * original image's size.
 */
public final class OcrRequestContext {
    public final ZhipuOcrEngine presenter;
    public final StatusCallback callback;
    public final ZhipuOcrReq request;
    public final byte[] imageBytes;
    public final AiOcrQuota session;
    public final BaseOcrVO ocrData;
    public final int width;
    public final int height;

    public OcrRequestContext(ZhipuOcrEngine presenter, StatusCallback callback, ZhipuOcrReq request, byte[] imageBytes,
                             AiOcrQuota session, BaseOcrVO ocrData, int width, int height) {
        this.presenter = presenter;
        this.callback = callback;
        this.request = request;
        this.imageBytes = imageBytes;
        this.session = session;
        this.ocrData = ocrData;
        this.width = width;
        this.height = height;
    }
}
