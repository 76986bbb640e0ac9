package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success consumer of GoogleTranslator's list request: one translation per OCR result, copied
 * back by position. A failed answer (ErrorFallback2 op 1 makes one of a failed request) or a count
 * mismatch hands the request to the other providers.
 */
public final class TranslateSuccessConsumer implements Consumer {
    public final GoogleTranslator owner;
    public final ListTranslateVO request;
    public final TranslateEngineCallback callback;
    public final List<OcrResultVO> results;

    public TranslateSuccessConsumer(GoogleTranslator owner, ListTranslateVO request, TranslateEngineCallback callback, List<OcrResultVO> results) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        GoogleTranslateResult result = (GoogleTranslateResult) obj;
        List<GoogleTranslateResult.GoogleTranslateBlock> blocks =
                result != null && result.isSuccess() ? result.getData().getTranslations() : null;
        if (blocks == null || blocks.size() != results.size()) {
            owner.translateWithProviders(owner.context, request, callback);
            return;
        }
        for (int i = 0; i < blocks.size(); i++) {
            results.get(i).setDestStr(IntentHelper.decodeHtmlEntities(blocks.get(i).getTranslatedText()));
        }
        callback.onResult(request, 36, true);
    }
}
