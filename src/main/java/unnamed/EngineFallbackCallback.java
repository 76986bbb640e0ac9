/*
 * Decides what follows after a reactive translation step reports back. When that step gave nothing
 * usable, it restarts the same request through the translator's translateWithProviders, passing
 * the translator's own context and the original callback. The kind fixed at construction picks the
 * branch. It also fixes which TranslationRouter subclass the translator must be, so a mismatched
 * pair fails with ClassCastException inside accept.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.DeepTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class EngineFallbackCallback implements Consumer {
    /**
     * Branch selector: kind 1 inspects a result first, while 0 and every other value retry at
     * once.
     */
    public final int kind;
    public final TranslationRouter translator;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;

    public EngineFallbackCallback(final TranslationRouter translator, final BaseTranslateVO vo, final TranslateEngineCallback callback, final int kind) {
        this.kind = kind;
        this.translator = translator;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final TranslateEngineCallback callback = this.callback;
        final BaseTranslateVO vo = this.vo;
        final TranslationRouter translator = this.translator;
        switch (kind) {
            case 0: {
                final GoogleTranslateProvider googleTranslateProvider = (GoogleTranslateProvider)translator;
                // Kind 0 also needs the request to be a ListTranslateVO, or this cast throws.
                final ListTranslateVO listTranslateVO = (ListTranslateVO)vo;
                final Throwable t = (Throwable)o;
                googleTranslateProvider.translateWithProviders(googleTranslateProvider.context, listTranslateVO, callback);
                return;
            }
            case 1: {
                final LanguageTranslateProvider languageTranslateProvider = (LanguageTranslateProvider)translator;
                final DeepTranslateResult obj = (DeepTranslateResult)o;
                final Context context = languageTranslateProvider.context;
                // A null result, a non-zero code or missing data all count as failure and send the
                // request down the provider chain again.
                if (obj == null || obj.getCode() != 0 || obj.getData() == null) {
                    languageTranslateProvider.translateWithProviders(context, vo, callback);
                    return;
                }
                final ArrayList<String> translatedText = obj.getData().getTranslations().getTranslatedText();
                if (translatedText != null && !translatedText.isEmpty()) {
                    // Only the first translation is kept; for the list ["Hola", "Salut"] the
                    // result becomes "Hola".
                    vo.setTranslateResult(translatedText.get(0));
                    callback.onResult(vo, 14, false);
                    return;
                }
                // A null or empty list of translated text falls back the same way as a failed
                // response.
                languageTranslateProvider.translateWithProviders(context, vo, callback);
                return;
            }
            default: {
                final WebSitePlusTranslator webSitePlusTranslator = (WebSitePlusTranslator)translator;
                final Throwable t = (Throwable)o;
                webSitePlusTranslator.translateWithProviders(webSitePlusTranslator.context, vo, callback);
                return;
            }
        }
    }
}
