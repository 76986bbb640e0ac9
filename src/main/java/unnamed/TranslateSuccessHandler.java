package unnamed;

import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success consumer of BaiduOcrTranslator's list request: the OCR texts went out joined by
 * newlines, so the answer's lines are copied back onto the OCR results by position.
 */
public final class TranslateSuccessHandler implements Consumer {
    public final BaiduOcrTranslator owner;
    public final TranslateEngineCallback callback;
    public final ListTranslateVO request;
    public final List<OcrResultVO> results;

    public TranslateSuccessHandler(BaiduOcrTranslator owner, TranslateEngineCallback callback, ListTranslateVO request, List<OcrResultVO> results) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        BaiduAiTranslateResult result = (BaiduAiTranslateResult) obj;
        // ServerErrorResultMapper and ErrorOrBodyMapper turn failures into an unsuccessful result.
        if (result == null || !result.isSuccess()) {
            owner.reportError(callback);
            return;
        }
        List<String> lines = result.getTranslatedLines();
        // Lines can only be paired with the OCR blocks when the counts match.
        if (lines.isEmpty() || lines.size() != results.size()) {
            owner.reportError(callback);
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            results.get(i).setDestStr(lines.get(i));
        }
        callback.onResult(request, 16, true);
    }
}
