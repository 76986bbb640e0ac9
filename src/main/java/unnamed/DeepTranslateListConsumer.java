/*
 * Handles the response to a list translation request. When the response has code 0, non-null data
 * and one translated string per OCR result, it writes each string into the matching OcrResultVO
 * and reports success through the callback. Otherwise it hands the same request and callback to
 * the owner's translateWithProviders instead.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DeepTranslateListConsumer implements Consumer {

    public final TranslateEngineCallback callback;

    public final LanguageTranslateProvider owner;

    public final ListTranslateVO request;

    /**
     * OCR results paired by position with the translated strings; their count must equal the
     * number of translations for any of them to be written.
     */
    public final List results;

    public DeepTranslateListConsumer(LanguageTranslateProvider languageTranslateProvider, ListTranslateVO listTranslateVO, TranslateEngineCallback translateEngineCallback, List list) {
        this.owner = languageTranslateProvider;
        this.request = listTranslateVO;
        this.callback = translateEngineCallback;
        this.results = list;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        DeepTranslateJsonResult deepTranslateJsonResult = (DeepTranslateJsonResult) obj;
        LanguageTranslateProvider languageTranslateProvider = this.owner;
        Context context = languageTranslateProvider.context;
        ListTranslateVO listTranslateVO = this.request;
        TranslateEngineCallback translateEngineCallback = this.callback;
        if (deepTranslateJsonResult == null || deepTranslateJsonResult.getCode() != 0 || deepTranslateJsonResult.getData() == null) {
            languageTranslateProvider.translateWithProviders(context, listTranslateVO, translateEngineCallback);
            return;
        }
        List<String> translatedText = deepTranslateJsonResult.getData().getTranslations().getTranslatedText();
        int size = translatedText.size();
        List list = this.results;
        // Example: three OCR results and two translations take this fallback. The check comes
        // before the loop, so no destination string is set on a mismatch.
        if (size != list.size()) {
            languageTranslateProvider.translateWithProviders(context, listTranslateVO, translateEngineCallback);
            return;
        }
        for (int i = 0; i < size; i++) {
            ((OcrResultVO) list.get(i)).setDestStr(translatedText.get(i));
        }
        // Success is reported only after every result has received its destination string.
        translateEngineCallback.onResult(listTranslateVO, 14, true);
    }
}
