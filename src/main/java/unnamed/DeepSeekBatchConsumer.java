/*
 * Takes a DeepSeek batch translation response and writes one translated string into each
 * OcrResultVO of results, matched by list position. accept() first checks the response, then
 * parses the trimmed message content as a JSON object keyed by index. Only if that parse throws
 * does it try a JSON array. On success it passes quota to TranslationRouter.submitRequest and then
 * notifies the callback. Every other outcome hands the whole request to the dispatcher's
 * single-item path through submitAndTranslate.
 */
package unnamed;

import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DeepSeek 批量翻译结果消费者。
 * <p>
 * 功能：解析 DeepSeek 批量调用的响应，将译文逐条分配给 OCR 检测区域。
 * <p>
 * 解析策略：
 * <ol>
 *   <li><b>JSON 对象格式（首选）</b>：{"0":"译文A","1":"译文B"}，按下标映射</li>
 *   <li><b>JSON 数组格式（备用，仅在对象解析抛异常时）</b>：["译文A","译文B"]，按顺序一一对应</li>
 *   <li><b>解析失败</b>：回退到单条翻译路径（{@link TranslationDispatcher#submitAndTranslate}）</li>
 * </ol>
 */
public final class DeepSeekBatchConsumer implements Consumer {

    public final TranslationDispatcher provider;           // 引用 TranslationDispatcher，用于回退调用 submitAndTranslate
    public final ListTranslateVO request;            // 原始翻译请求
    public final TranslateEngineCallback callback;        // UI 层回调
    public final AiTranslationManager.QuotaResult quota; // 配额信息
    public final List results;                     // OCR 检测区域列表（需要填入译文）

    /**
     * accept() reads results by index from 0, so its order must match the keys or array positions
     * used in the response.
     */
    public DeepSeekBatchConsumer(TranslationDispatcher provider, ListTranslateVO request,
                          TranslateEngineCallback callback, AiTranslationManager.QuotaResult quota,
                          List results) {
        this.provider = provider;
        this.request = request;
        this.callback = callback;
        this.quota = quota;
        this.results = results;
    }

    @Override
    public final void accept(Object result) {
        // ── 失败时回退到单条翻译 ───────────────────────────────────────────
        Runnable fallback = () -> provider.submitAndTranslate(provider.context, request, callback, quota);

        // ── 步骤1：校验响应有效性 ────────────────────────────────────────────
        // code != 0 表示错误
        if (result == null || ((DeepSeekTranslationResult) result).getCode() != 0) {
            fallback.run();
            return;
        }
        // Only the first choice is ever read; an empty list or a null first choice leaves nothing
        // to parse.
        List<DeepSeekTranslationResult.DeepSeekChoices> choices = ((DeepSeekTranslationResult) result).getChoices();
        if (choices == null || choices.isEmpty() || choices.get(0) == null) {
            fallback.run();
            return;
        }
        DeepSeekMessageResult messageResult = choices.get(0).getMessage();
        // Blank content falls back here, since neither JSON form could be read from it.
        if (messageResult == null || TextUtils.isEmpty(messageResult.getContent())) {
            fallback.run();
            return;
        }

        // ── 步骤2：解析响应内容 ───────────────────────────────────────────────
        String content = messageResult.getContent().trim();
        try {
            // 首选：JSON 对象格式 {"0":"译文","1":"译文","2":"译文"}
            JSONObject json = new JSONObject(content);
            // Example: with 3 results and content {"0":"A","2":"C"}, items 0 and 2 get A and C,
            // item 1 keeps its source text, and matched ends at 2, which counts as success.
            int matched = 0;
            // 按 results 的下标匹配 key="0", key="1", ...
            for (int i = 0; i < results.size(); i++) {
                String key = String.valueOf(i);
                if (json.has(key)) {
                    ((OcrResultVO) results.get(i)).setDestStr(json.getString(key));
                    matched++;
                } else {
                    // key 缺失：保留原文，避免空字符串
                    ((OcrResultVO) results.get(i)).setDestStr(((OcrResultVO) results.get(i)).getSourceStr());
                }
            }
            if (matched > 0) {
                // 部分匹配（matched < results.size()）也算成功，未匹配的区域保留原文
                if (matched < results.size()) {
                    results.size();
                }
                // Quota is submitted only on the two success paths, and always before the
                // callback.
                TranslationRouter.submitRequest(quota);
                callback.onResult(request, 44, true);
                return;
            }
            // matched==0：没有任何可用译文，回退到单条翻译
            fallback.run();
            // Returning here means the array form is tried only when building or reading the
            // JSONObject throws; an object with no matching keys never reaches it.
            return;
        } catch (Exception ignored) {}

        // 备用：JSON 数组格式 ["译文A","译文B","译文C"]
        try {
            JSONArray arr = new JSONArray(content);
            // Positions map one to one, so the lengths must be equal: ["A","B"] against 3 results
            // falls back rather than leaving the third region without a translation.
            if (arr.length() == results.size()) {
                for (int i = 0; i < arr.length(); i++) {
                    ((OcrResultVO) results.get(i)).setDestStr(arr.getString(i));
                }
                TranslationRouter.submitRequest(quota);
                callback.onResult(request, 44, true);
            } else {
                // 数组长度不匹配：无法正确对应，降级单条翻译
                results.size();
                arr.length();
                fallback.run();
            }
        } catch (Exception e) {
            e.getMessage();
            // Content that is neither form, or an array element that cannot be read, ends in the
            // single-item path.
            fallback.run();
        }
    }
}
