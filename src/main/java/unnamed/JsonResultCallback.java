package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Answer of ai-translate for several OCR lines (HeBingBingTranslateHandler, provider 18): one
 * translation per line is written into the OCR list. A failed answer or a count that does not
 * match goes on to the other providers instead of partly filling the list.
 */
public final class JsonResultCallback implements Consumer {
    public final HeBingBingTranslateHandler owner;
    public final ListTranslateVO translateVO;
    public final TranslateEngineCallback callback;
    public final List ocrResults;
    public final int kind;

    public JsonResultCallback(HeBingBingTranslateHandler owner, ListTranslateVO translateVO, TranslateEngineCallback callback, List ocrResults, int kind) {
        this.owner = owner;
        this.translateVO = translateVO;
        this.callback = callback;
        this.ocrResults = ocrResults;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        HeBingBingTranslateJsonResult result = (HeBingBingTranslateJsonResult) obj;
        HeBingBingTranslateHandler owner = this.owner;
        List ocrResults = this.ocrResults;
        if (result == null || !result.isSuccess() || ocrResults == null || result.getTexts().size() != ocrResults.size()) {
            owner.translateWithProviders(owner.context, this.translateVO, this.callback);
            return;
        }
        List<String> texts = result.getTexts();
        for (int i = 0; i < texts.size(); i++) {
            ((OcrResultVO) ocrResults.get(i)).setDestStr(texts.get(i));
        }
        this.callback.onResult(this.translateVO, 18, true);
    }
}
