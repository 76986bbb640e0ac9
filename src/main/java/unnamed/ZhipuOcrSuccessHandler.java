package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg.translation.ocr.qwen.QwenParseHelper;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Takes the text items of a Zhipu layout-parsing answer (LayoutParsingMapper): each becomes an OCR
 * line placed on the original image and the lines go to the callback. A counted use that yielded
 * nothing is given back to the quota, as for the Qwen engine.
 */
public final class ZhipuOcrSuccessHandler implements Consumer<JsonArray> {
    public final ZhipuOcrEngine engine;
    public final AiOcrQuota quota;
    public final AiOcrQuota.UsageRequest usageRequest;
    public final BaseOcrVO ocrVo;
    public final StatusCallback callback;
    public final int width;
    public final int height;

    public ZhipuOcrSuccessHandler(ZhipuOcrEngine engine, AiOcrQuota quota, AiOcrQuota.UsageRequest usageRequest,
                              BaseOcrVO ocrVo, StatusCallback callback, int width, int height) {
        this.engine = engine;
        this.quota = quota;
        this.usageRequest = usageRequest;
        this.ocrVo = ocrVo;
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(JsonArray items) {
        ArrayList<OcrResultVO> results = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            // Zhipu names its pixel box bbox_2d; the shared parser reads "bbox".
            if (item.has("bbox_2d") && !item.has("bbox")) {
                item.add("bbox", item.get("bbox_2d"));
            }
            QwenParseHelper.parseOcrItem(item, results, this.width, this.height);
        }
        if (results.isEmpty()) {
            this.quota.refundUsage(this.usageRequest);
            this.callback.onStatusChanged(-3002, "Zhipu OCR no text");
            return;
        }
        for (OcrResultVO result : results) {
            result.setOcrFlag(this.engine.getEngineType());
        }
        this.quota.notifyQuotaApproaching(this.usageRequest);
        this.callback.onResults(results);
    }
}
