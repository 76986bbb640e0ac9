package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success consumer of an OCR list request: one translation per OCR result, copied back by
 * position. Kind 0: UndergroundTranslateProvider (Aibit-shaped answer, type 30); kind 1:
 * MicrosoftTranslateEngine (type 31). An unsuccessful answer or a count mismatch hands the
 * request on instead of filling part of the list.
 */
public final class OcrListResultConsumer implements Consumer {
    public final int kind;
    public final TranslationRouter owner;
    public final ListTranslateVO request;
    public final TranslateEngineCallback callback;
    public final List<OcrResultVO> results;

    public OcrListResultConsumer(UndergroundTranslateProvider owner, ListTranslateVO request, TranslateEngineCallback callback, List<OcrResultVO> results) {
        this(owner, request, callback, results, 0);
    }

    public OcrListResultConsumer(TranslationRouter owner, ListTranslateVO request, TranslateEngineCallback callback, List<OcrResultVO> results, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 0) {
            UndergroundTranslateProvider underground = (UndergroundTranslateProvider) owner;
            AibitTranslateJsonResult result = (AibitTranslateJsonResult) obj;
            List<String> trans = result != null && result.isSuccess() ? result.getTrans() : null;
            if (trans == null || trans.size() != results.size()) {
                underground.translateWithProviders(underground.context, request, callback);
                return;
            }
            for (int i = 0; i < trans.size(); i++) {
                results.get(i).setDestStr(trans.get(i));
            }
            callback.onResult(request, 30, true);
            return;
        }
        MicrosoftTranslateEngine microsoft = (MicrosoftTranslateEngine) owner;
        MicrosoftTranslateResult result = obj instanceof MicrosoftTranslateResult ? (MicrosoftTranslateResult) obj : null;
        List<MicrosoftTranslateItemResult> items = result != null && result.getCode() == 200 ? result.getResult() : null;
        if (items == null || items.size() != results.size()) {
            TranslationRouter.translateViaDefaultProvider(microsoft.context, request, callback);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            MicrosoftTranslateItemResult item = items.get(i);
            if (item != null && item.getTranslations() != null && !item.getTranslations().isEmpty()) {
                results.get(i).setDestStr(item.getTranslations().get(0).getText());
            }
        }
        callback.onResult(request, 31, true);
    }
}
