/*
 * Reactive consumer whose kind decides both the owner's type and what the received object is. Kind
 * 0 receives a response string for the kind 0 translator. It parses the string into translated
 * text, stores it on the translation, and reports it through the callback with 8 and false; an
 * empty or unparseable string goes to translateWithProviders instead. Kind 1, and any other kind,
 * receive a Throwable and retry through their owner's translateWithProviders with the same
 * translation and callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public final class TranslationResultConsumer implements Consumer {
    public final TranslateEngineCallback callback;
    public final TranslationRouter owner;
    public final BaseTranslateVO translation;
    public final int kind;

    public TranslationResultConsumer(GoogleLanguageTranslator translator, TranslateEngineCallback callback, BaseTranslateVO translation) {
        kind = 0;
        owner = translator;
        this.callback = callback;
        this.translation = translation;
    }

    @Override
    public final void accept(Object object) {
        TranslateEngineCallback callback = this.callback;
        BaseTranslateVO translation = this.translation;
        TranslationRouter owner = this.owner;
        switch (kind) {
            default: {
                FallbackHandler fallbackHandler = (FallbackHandler) owner;
                // The error itself is not inspected; any failure simply retries through this
                // handler's providers.
                Throwable throwable = (Throwable) object;
                fallbackHandler.translateWithProviders(fallbackHandler.context, translation, callback);
                return;
            }
            case 1: {
                HeBingBingTranslateHandler rapidApiTranslator = (HeBingBingTranslateHandler) owner;
                Throwable throwable = (Throwable) object;
                rapidApiTranslator.translateWithProviders(rapidApiTranslator.context, translation, callback);
                return;
            }
            case 0: {
                GoogleLanguageTranslator googleLanguageTranslator = (GoogleLanguageTranslator) owner;
                String string = (String) object;
                Context context = googleLanguageTranslator.context;
                // Without a callback, the response is dropped and no fallback is tried.
                if (callback == null) return;
                if (TextUtils.isEmpty(string)) {
                    googleLanguageTranslator.translateWithProviders(context, translation, callback);
                    return;
                }
                try {
                    // Expects a top-level array whose first element is an array of segments, each
                    // holding its text at index 0. For example,
                    // [[["Hola","Hello"],["mundo","world"]]] gives "Hola\nmundo", after the final
                    // trim removes the last newline.
                    JSONArray array = (JSONArray) new JSONArray(string).get(0);
                    int n = array.length();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < n; i++) {
                        String line = IntentHelper.decodeHtmlEntities(((JSONArray) array.get(i)).get(0).toString().trim());
                        builder.append(line).append("\n");
                    }
                    translation.setTranslateResult(builder.toString().trim());
                    callback.onResult(translation, 8, false);
                    return;
                }
                catch (Exception exception) {
                    googleLanguageTranslator.translateWithProviders(context, translation, callback);
                    return;
                }
            }
        }
    }

    /**
     * kind is taken as given here, while the first constructor always sets 0.
     */
    public TranslationResultConsumer(TranslationRouter router, BaseTranslateVO translation, TranslateEngineCallback callback, int n) {
        kind = n;
        owner = router;
        this.translation = translation;
        this.callback = callback;
    }
}
