/*
 * Handles the result of an RxJava translation request, picked by a kind code: kinds 0 to 3 and the
 * default belong to translator objects with a BaseTranslateVO, and kind 4 belongs to a story
 * translation. Each translator branch either writes text into the VO and calls onResult, or hands
 * the same VO and callback to the translator's translateWithProviders as a fallback. Kind 0 always
 * falls back because it receives a Throwable. The three reference fields hold different types per
 * kind and are cast in accept, so the kind and the constructor used must match.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.translate.vo.MohammedTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TranslateResultConsumer2 implements Consumer {
    /**
     * Set to 4 by the first constructor and to the caller's value by the second; values other than
     * 0 to 4 reach the subtitle branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object callback;

    /**
     * Fixes kind 4; owner holds the original key and payload holds the text, and both are copied
     * into the result passed to onSuccess.
     */
    public TranslateResultConsumer2(StoryUsageCallback translateCallback, TranslationController callback, String key, String text) {
        this.kind = 4;
        this.owner = key;
        this.payload = text;
        this.callback = translateCallback;
    }
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // The fields are read into locals once; each branch then casts them to its own types.
        Object callback = this.callback;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            case 0:
                GoogleLanguageTranslator googleLanguageTranslator = (GoogleLanguageTranslator) owner;
                BaseTranslateVO translateVO = (BaseTranslateVO) payload;
                TranslateCallback translateCallback = (TranslateCallback) callback;
                // The error itself is not inspected; any failure leads to the fallback.
                Throwable th = (Throwable) obj;
                googleLanguageTranslator.translateWithProviders(googleLanguageTranslator.context, translateVO, (TranslateEngineCallback) translateCallback);
                return;
            case 1:
                MicrosoftTranslator microsoftTranslator = (MicrosoftTranslator) owner;
                BaseTranslateVO translateVO2 = (BaseTranslateVO) payload;
                TranslateCallback translateCallback2 = (TranslateCallback) callback;
                MicrosoftTranslateResult microsoftTranslateResult = (MicrosoftTranslateResult) obj;
                Context context = microsoftTranslator.context;
                // Only a non-null result with code 200 is read; anything else falls back.
                if (microsoftTranslateResult != null && microsoftTranslateResult.getCode() == 200) {
                    List<MicrosoftTranslateItemResult> result = microsoftTranslateResult.getResult();
                    if (result == null || result.isEmpty()) {
                        microsoftTranslator.translateWithProviders(context, translateVO2, (TranslateEngineCallback) translateCallback2);
                        return;
                    }
                    int size = result.size();
                    StringBuilder sb = new StringBuilder();
                    // Takes the first translation of each item, one per line: items Hola and Mundo
                    // give Hola, a newline, then Mundo, once the trailing newline is trimmed.
                    for (int i2 = 0; i2 < size; i2++) {
                        MicrosoftTranslateItemResult microsoftTranslateItemResult = result.get(i2);
                        // Items that are null or have no translations are skipped; if all of them
                        // are, an empty string is still reported as the result.
                        if (microsoftTranslateItemResult != null && microsoftTranslateItemResult.getTranslations() != null && !microsoftTranslateItemResult.getTranslations().isEmpty()) {
                            sb.append(microsoftTranslateItemResult.getTranslations().get(0).getText());
                            sb.append("\n");
                        }
                    }
                    translateVO2.setTranslateResult(sb.toString().trim());
                    translateCallback2.onResult(translateVO2, 15, false);
                    return;
                }
                microsoftTranslator.translateWithProviders(context, translateVO2, (TranslateEngineCallback) translateCallback2);
                return;
            case 2:
                HeBingBingTranslateHandler rapidApiTranslator = (HeBingBingTranslateHandler) owner;
                BaseTranslateVO translateVO3 = (BaseTranslateVO) payload;
                TranslateCallback translateCallback3 = (TranslateCallback) callback;
                HeBingBingTranslateJsonResult heBingBingTranslateJsonResult = (HeBingBingTranslateJsonResult) obj;
                Context context2 = rapidApiTranslator.context;
                // Falls back both on a missing or unsuccessful result and on a successful one with
                // no texts.
                if (heBingBingTranslateJsonResult != null && heBingBingTranslateJsonResult.isSuccess()) {
                    List<String> texts = heBingBingTranslateJsonResult.getTexts();
                    if (texts != null && !texts.isEmpty()) {
                        StringBuilder sb2 = new StringBuilder();
                        for (String str : texts) {
                            sb2.append(str);
                            sb2.append("\n");
                        }
                        // Each text gets its own line; trim then drops the last newline and any
                        // whitespace at either end.
                        translateVO3.setTranslateResult(sb2.toString().trim());
                        translateCallback3.onResult(translateVO3, 18, false);
                        return;
                    }
                    rapidApiTranslator.translateWithProviders(context2, translateVO3, (TranslateEngineCallback) translateCallback3);
                    return;
                }
                rapidApiTranslator.translateWithProviders(context2, translateVO3, (TranslateEngineCallback) translateCallback3);
                return;
            case 3:
                LanguageTranslator languageTranslator = (LanguageTranslator) owner;
                BaseTranslateVO translateVO4 = (BaseTranslateVO) payload;
                TranslateCallback translateCallback4 = (TranslateCallback) callback;
                MohammedTranslateResult mohammedTranslateResult = (MohammedTranslateResult) obj;
                // The response string is stored as it is, with no joining or trimming.
                if (mohammedTranslateResult != null && mohammedTranslateResult.isSuccess()) {
                    translateVO4.setTranslateResult(mohammedTranslateResult.getResponse());
                    translateCallback4.onResult(translateVO4, 28, false);
                    return;
                }
                // The failure path uses the translator's own context field, as the other branches
                // do.
                languageTranslator.translateWithProviders(languageTranslator.context, translateVO4, (TranslateEngineCallback) translateCallback4);
                return;
            case 4:
                String str2 = (String) owner;
                String str3 = (String) payload;
                StoryUsageCallback storyUsageCallback = (StoryUsageCallback) callback;
                DeepSeekTranslationResult deepSeekTranslationResult = (DeepSeekTranslationResult) obj;
                // The result always carries the original key and text; the engine output goes only
                // into targetLanguage.
                TranslationController.TranslationResult translationResult = new TranslationController.TranslationResult();
                translationResult.originalText = str2;
                translationResult.translatedText = str3;
                // Only code 0 counts as success; otherwise targetLanguage and isCached are left
                // unset.
                if (deepSeekTranslationResult != null && deepSeekTranslationResult.getCode() == 0) {
                    String str4 = null;
                    try {
                        List<DeepSeekTranslationResult.DeepSeekChoices> choices = deepSeekTranslationResult.getChoices();
                        if (choices != null && !choices.isEmpty()) {
                            DeepSeekMessageResult message = choices.get(0).getMessage();
                            if (message != null) {
                                str4 = message.getContent();
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    translationResult.targetLanguage = str4;
                    // isCached is true exactly when the first choice's message content is
                    // non-empty.
                    translationResult.isCached = !TextUtils.isEmpty(str4);
                }
                // onSuccess is always called, even for a null or failed response, so the
                // callback is never left waiting.
                storyUsageCallback.onSuccess(translationResult);
                return;
            default:
                SubtitleTranslator subtitleTranslator = (SubtitleTranslator) owner;
                BaseTranslateVO translateVO5 = (BaseTranslateVO) payload;
                TranslateCallback translateCallback5 = (TranslateCallback) callback;
                MeTranslateHttpResult meTranslateHttpResult = (MeTranslateHttpResult) obj;
                Context context3 = subtitleTranslator.context;
                // On success the texts are joined line by line, as in the other branches.
                if (meTranslateHttpResult.isSuccess()) {
                    String[] texts2 = meTranslateHttpResult.getTexts();
                    StringBuilder sb3 = new StringBuilder();
                    for (String str5 : texts2) {
                        sb3.append(str5);
                        sb3.append("\n");
                    }
                    translateVO5.setTranslateResult(sb3.toString().trim());
                    translateCallback5.onResult(translateVO5, 22, false);
                    return;
                }
                // On failure the current time in milliseconds is saved under YD_TRANSLATE_STATE
                // before the fallback runs.
                PreferenceStore2.getInstance(context3).putLong(System.currentTimeMillis(), "YD_TRANSLATE_STATE");
                subtitleTranslator.translateWithProviders(context3, translateVO5, (TranslateEngineCallback) translateCallback5);
                return;
        }
    }

    /**
     * Used for kinds 0 to 3 and the default; the router is stored as owner and later cast to the
     * translator class that the kind expects.
     */
    public TranslateResultConsumer2(TranslationRouter translationRouter, BaseTranslateVO baseTranslateVO, TranslateCallback translateCallback, int i) {
        this.kind = i;
        this.owner = translationRouter;
        this.payload = baseTranslateVO;
        this.callback = translateCallback;
    }
}
