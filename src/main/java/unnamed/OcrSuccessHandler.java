package unnamed;

import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.mg.translation.ocr.qwen.QwenParseHelper;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Takes a checked Qwen OCR response: parses the text boxes against the image size and hands them
 * to the callback. A counted use that yielded nothing is given back to the quota.
 */
public final class OcrSuccessHandler implements Consumer<JsonObject> {
    public final QwenOcrEngine engine;
    public final AiOcrQuota quota;
    public final AiOcrQuota.UsageRequest usageRequest;
    public final BaseOcrVO ocrVo;
    public final StatusCallback callback;

    public OcrSuccessHandler(QwenOcrEngine engine, AiOcrQuota quota, AiOcrQuota.UsageRequest usageRequest,
                             BaseOcrVO ocrVo, StatusCallback callback) {
        this.engine = engine;
        this.quota = quota;
        this.usageRequest = usageRequest;
        this.ocrVo = ocrVo;
        this.callback = callback;
    }

    @Override
    public final void accept(JsonObject root) {
        Bitmap bitmap = this.ocrVo == null ? null : this.ocrVo.getBitmap();
        int width = bitmap == null ? 0 : bitmap.getWidth();
        int height = bitmap == null ? 0 : bitmap.getHeight();
        // DashScope answers under output.choices; an OpenAI-style gateway answer has top-level choices.
        ArrayList<OcrResultVO> results = QwenParseHelper.parseChoiceContents(root, width, height);
        if (results.isEmpty()) {
            results = QwenParseHelper.parseMessageChoices(root, width, height);
        }
        if (results.isEmpty()) {
            this.quota.refundUsage(this.usageRequest);
            this.callback.onStatusChanged(-3002, "Qwen OCR no text");
            return;
        }
        this.quota.notifyQuotaApproaching(this.usageRequest);
        this.callback.onResults(results);
    }
}
