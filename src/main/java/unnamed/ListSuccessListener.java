package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

import java.util.List;

/**
 * Rx consumer of two translators. Kind 0: GoogleLanguageTranslator's list answer (a raw string,
 * one segment per source line) is copied back onto the OCR results by position. Kind 1:
 * JustMobiTranslator's error consumer, which hands the request to the fallback providers.
 */
public final class ListSuccessListener implements Consumer {
    public final int kind;
    public final TranslationRouter owner;
    public final BaseTranslateVO request;
    public final TranslateEngineCallback callback;

    public ListSuccessListener(GoogleLanguageTranslator translator, TranslateEngineCallback callback, ListTranslateVO request) {
        this.kind = 0;
        this.owner = translator;
        this.callback = callback;
        this.request = request;
    }

    public ListSuccessListener(JustMobiTranslator translator, BaseTranslateVO request, TranslateEngineCallback callback) {
        this.kind = 1;
        this.owner = translator;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 1) {
            JustMobiTranslator translator = (JustMobiTranslator) owner;
            // The error itself is not inspected; every failure falls back.
            translator.translateWithProviders(translator.context, request, callback);
            return;
        }
        GoogleLanguageTranslator google = (GoogleLanguageTranslator) owner;
        Context context = google.context;
        ListTranslateVO listVO = (ListTranslateVO) request;
        if (callback == null) return;
        String string = (String) obj;
        // An empty answer is what ClearRecordsFunction returns on a failed request.
        if (TextUtils.isEmpty(string)) {
            google.translateWithProviders(context, listVO, callback);
            return;
        }
        try {
            // Same shape as the single answer: the first element lists the segments, one per
            // line that was sent (each line ended with a newline).
            JSONArray array = (JSONArray) new JSONArray(string).get(0);
            List<OcrResultVO> results = listVO.getOcrResultVOList();
            int n = array.length();
            // Results can only be paired by position when the counts match.
            if (results == null || n != results.size()) {
                google.translateWithProviders(context, listVO, callback);
                return;
            }
            for (int i = 0; i < n; i++) {
                String line = IntentHelper.decodeHtmlEntities(((JSONArray) array.get(i)).get(0).toString().trim());
                results.get(i).setDestStr(line);
            }
            callback.onResult(listVO, 8, true);
        } catch (Exception exception) {
            google.translateWithProviders(context, listVO, callback);
        }
    }
}
