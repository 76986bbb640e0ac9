/*
 * Applies the result of a translation HTTP request to a list of OCR results. When the request
 * succeeded and returned exactly one text per OCR result, each text becomes the destination string
 * of the result at the same index, and the callback gets onResult(request, 1, true). A failed
 * request, or a count mismatch (which also logs an analytics event), stores the current time under
 * "BD_TRANSLATE_STATE" and passes the request to presenter.translateWithProviders instead.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BaiduTranslateConsumer implements Consumer {
    public final MeTranslator presenter;
    /**
     * Paired with the response texts only by index, so its order must match the order of the texts
     * in the response.
     */
    public final List ocrResults;
    public final TranslateEngineCallback callback;
    public final ListTranslateVO request;

    public BaiduTranslateConsumer(MeTranslator meTranslator, List list, TranslateEngineCallback translateCallback, ListTranslateVO listTranslateVO) {
        this.presenter = meTranslator;
        this.ocrResults = list;
        this.callback = translateCallback;
        this.request = listTranslateVO;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MeTranslateHttpResult httpResult = (MeTranslateHttpResult) obj;
        MeTranslator presenter = this.presenter;
        Context context = presenter.context;
        boolean isSuccess = httpResult.isSuccess();
        TranslateEngineCallback callback = this.callback;
        ListTranslateVO request = this.request;
        if (isSuccess) {
            String[] texts = httpResult.getTexts();
            List ocrResults = this.ocrResults;
            // With 3 OCR results and 3 texts, result i gets texts[i]; with 3 results and 2 texts,
            // nothing is written and the fallback below runs.
            if (ocrResults.size() == texts.length) {
                for (int i2 = 0; i2 < ocrResults.size(); i2++) {
                    ((OcrResultVO) ocrResults.get(i2)).setDestStr(texts[i2]);
                }
                callback.onResult(request, 1, true);
                return;
            }
            Analytics.logEvent(context, "baidu_result_count_no_same");
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
        } else {
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
        }
        // Reached on failure or on a count mismatch, with the same request and callback this
        // consumer was built with.
        presenter.translateWithProviders(context, request, callback);
    }
}
