/*
 * Handles the outcome of a translation request for several engines, with kind choosing the branch.
 * Kinds 0 and 2 take a Throwable and call submitAndTranslate on the handler with the stored
 * BaseTranslateVO, callback and quota result. Kinds 1 and 3 validate a provider response, copy
 * translated text into the OcrResultVO entries of the stored list and report through onResult,
 * otherwise handing the request to the handler's translateWithProviders. The default branch does
 * the same for a MeTranslateHttpResult and also records a timestamp in PreferenceStore2 whenever
 * it falls back.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Raw RxJava Consumer; each kind expects different runtime types in handler, data, extra and the
 * received value.
 */
public final class TranslateResultCallback implements Consumer {
    public final int kind;
    public final TranslationRouter handler;
    /**
     * Field roles depend on kind: for kinds 1 and 3 data is the ListTranslateVO and extra the
     * OcrResultVO list, while the default branch uses the reverse.
     */
    public final Object data;
    public final TranslateEngineCallback callback;
    public final Object extra;

    public TranslateResultCallback(TranslationRouter handler, Object data, TranslateEngineCallback callback, Object extra, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        // Shared loop counter for the list-filling branches; it starts at 0 on each call.
        int index = 0;
        Object extra = this.extra;
        TranslateEngineCallback translateEngineCallback = this.callback;
        Object data = this.data;
        TranslationRouter translationRouter = this.handler;
        switch (kind) {
            // Error path: the value is cast to Throwable, then the Google handler's
            // submitAndTranslate is called with its own context and the stored VO, callback and
            // quota result.
            case 0:
                GoogleTranslateHandler aiTranslator = (GoogleTranslateHandler) translationRouter;
                BaseTranslateVO baseTranslateVO = (BaseTranslateVO) data;
                AiTranslationManager.QuotaResult quotaResult = (AiTranslationManager.QuotaResult) extra;
                ((Throwable) value).getMessage();
                aiTranslator.submitAndTranslate(aiTranslator.context, baseTranslateVO, translateEngineCallback, quotaResult);
                return;
            case 1:
                MicrosoftTranslator microsoftTranslator = (MicrosoftTranslator) translationRouter;
                ListTranslateVO listTranslateVO = (ListTranslateVO) data;
                List list = (List) extra;
                MicrosoftTranslateResult microsoftTranslateResult = (MicrosoftTranslateResult) value;
                Context context = microsoftTranslator.context;
                // A missing response or any code other than 200 hands the whole request to
                // translateWithProviders without writing any text.
                if (microsoftTranslateResult == null || microsoftTranslateResult.getCode() != 200) {
                    microsoftTranslator.translateWithProviders(context, listTranslateVO, translateEngineCallback);
                    return;
                }
                List<MicrosoftTranslateItemResult> result = microsoftTranslateResult.getResult();
                if (result == null || result.isEmpty()) {
                    microsoftTranslator.translateWithProviders(context, listTranslateVO, translateEngineCallback);
                    return;
                }
                int size = result.size();
                int size2 = list.size();
                // Results are matched to OCR entries by position, so the counts must agree; for
                // example 3 entries with 2 results falls back and writes nothing.
                if (size != size2) {
                    microsoftTranslator.translateWithProviders(context, listTranslateVO, translateEngineCallback);
                    return;
                }
                while (index < size2) {
                    MicrosoftTranslateItemResult microsoftTranslateItemResult = result.get(index);
                    // Only the first translation of each item is used; an item with no
                    // translations leaves that entry's dest string unchanged while the loop
                    // continues.
                    if (microsoftTranslateItemResult != null && microsoftTranslateItemResult.getTranslations() != null && !microsoftTranslateItemResult.getTranslations().isEmpty()) {
                        String text = microsoftTranslateItemResult.getTranslations().get(0).getText();
                        OcrResultVO ocrResultVO = (OcrResultVO) list.get(index);
                        ocrResultVO.setDestStr(text);
                    }
                    index++;
                }
                // Success is reported even if some entries were skipped above.
                translateEngineCallback.onResult(listTranslateVO, 15, true);
                return;
            // Same error path as case 0, routed to a LanguageSourceA handler.
            case 2:
                LanguageSourceA languageSourceA = (LanguageSourceA) translationRouter;
                BaseTranslateVO baseTranslateVO2 = (BaseTranslateVO) data;
                AiTranslationManager.QuotaResult quotaResult2 = (AiTranslationManager.QuotaResult) extra;
                ((Throwable) value).getMessage();
                languageSourceA.submitAndTranslate(languageSourceA.context, baseTranslateVO2, translateEngineCallback, quotaResult2);
                return;
            case 3:
                HeBingBingTranslateHandler rapidApiTranslator = (HeBingBingTranslateHandler) translationRouter;
                ListTranslateVO listTranslateVO2 = (ListTranslateVO) data;
                List ocrResults = (List) extra;
                HeBingBingTranslateResult heBingBingTranslateResult = (HeBingBingTranslateResult) value;
                Context context2 = rapidApiTranslator.context;
                if (heBingBingTranslateResult == null || !heBingBingTranslateResult.isSuccess()) {
                    rapidApiTranslator.translateWithProviders(context2, listTranslateVO2, translateEngineCallback);
                    return;
                }
                // getTexts fills one entry only, so a successful response still falls back when
                // the list has zero or several entries.
                if (ocrResults.size() == 1) {
                    String texts = heBingBingTranslateResult.getTexts();
                    OcrResultVO ocrResultVO2 = (OcrResultVO) ocrResults.get(0);
                    ocrResultVO2.setDestStr(texts);
                    translateEngineCallback.onResult(listTranslateVO2, 18, true);
                    return;
                }
                rapidApiTranslator.translateWithProviders(context2, listTranslateVO2, translateEngineCallback);
                return;
            default:
                SubtitleTranslator subtitleTranslator = (SubtitleTranslator) translationRouter;
                List list3 = (List) data;
                ListTranslateVO listTranslateVO3 = (ListTranslateVO) extra;
                MeTranslateHttpResult meTranslateHttpResult = (MeTranslateHttpResult) value;
                Context context3 = subtitleTranslator.context;
                // On failure the current time is stored under YD_TRANSLATE_STATE before falling
                // back.
                if (!meTranslateHttpResult.isSuccess()) {
                    meTranslateHttpResult.isSuccess();
                    PreferenceStore2.getInstance(context3).putLong(System.currentTimeMillis(), "YD_TRANSLATE_STATE");
                    subtitleTranslator.translateWithProviders(context3, listTranslateVO3, translateEngineCallback);
                    return;
                }
                String[] texts2 = meTranslateHttpResult.getTexts();
                int size3 = list3.size();
                int length = texts2.length;
                // A count mismatch also logs yd_result_count_no_same, stores the timestamp and
                // falls back, leaving all entries untouched.
                if (size3 != length) {
                    meTranslateHttpResult.isSuccess();
                    Analytics.logEvent(context3, "yd_result_count_no_same");
                    PreferenceStore2.getInstance(context3).putLong(System.currentTimeMillis(), "YD_TRANSLATE_STATE");
                    subtitleTranslator.translateWithProviders(context3, listTranslateVO3, translateEngineCallback);
                    return;
                }
                // Here list3.size() equals texts2.length, so texts2[index] stays in range.
                while (index < list3.size()) {
                    ((OcrResultVO) list3.get(index)).setDestStr(texts2[index]);
                    index++;
                }
                translateEngineCallback.onResult(listTranslateVO3, 22, true);
                return;
        }
    }
}
