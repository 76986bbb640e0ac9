package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

/**
 * Consumer of four translators' single requests, chosen by kind. Kind 0 (GoogleTranslateProvider)
 * is the success step of the free Google endpoint: its raw JSON text (the first element lists the
 * segments) becomes the result, type 2. Kinds 1 (AibitTranslator), 2 (UndergroundTranslateProvider)
 * and 3 (YoudaoTranslator) receive an error and hand the request on to the other providers.
 */
public final class SingleErrorConsumer implements Consumer {
    public final int kind;
    public final TranslationRouter owner;
    public final BaseTranslateVO request;
    public final TranslateEngineCallback callback;

    public SingleErrorConsumer(GoogleTranslateProvider owner, TranslateEngineCallback callback, BaseTranslateVO request) {
        this.kind = 0;
        this.owner = owner;
        this.callback = callback;
        this.request = request;
    }

    public SingleErrorConsumer(TranslationRouter owner, BaseTranslateVO request, TranslateEngineCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                GoogleTranslateProvider google = (GoogleTranslateProvider) owner;
                Context context = google.context;
                String text = obj instanceof String ? (String) obj : null;
                // The error mapper answers an empty text for a failed request.
                if (TextUtils.isEmpty(text)) {
                    google.translateWithProviders(context, request, callback);
                    return;
                }
                try {
                    JSONArray segments = (JSONArray) new JSONArray(text).get(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < segments.length(); i++) {
                        sb.append(((JSONArray) segments.get(i)).get(0).toString());
                    }
                    request.setTranslateResult(IntentHelper.decodeHtmlEntities(sb.toString().trim()));
                    callback.onResult(request, 2, false);
                } catch (Exception e) {
                    google.translateWithProviders(context, request, callback);
                }
                return;
            }
            case 1: {
                AibitTranslator aibit = (AibitTranslator) owner;
                aibit.translateWithProviders(aibit.context, request, callback);
                return;
            }
            case 2: {
                UndergroundTranslateProvider underground = (UndergroundTranslateProvider) owner;
                underground.translateWithProviders(underground.context, request, callback);
                return;
            }
            default: {
                YoudaoTranslator youdao = (YoudaoTranslator) owner;
                // Same as a failed Youdao answer: pause the engine, then the default provider.
                PreferenceStore2.getInstance(youdao.context).putLong(System.currentTimeMillis(), "YOUDAO_TRANSLATE_STATE");
                TranslationRouter.translateViaDefaultProvider(youdao.context, request, callback);
            }
        }
    }
}
