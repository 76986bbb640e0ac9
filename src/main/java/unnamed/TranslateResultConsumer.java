/*
 * Handles one engine's reply to a translation request. On a good result it writes the text into
 * the shared request object and reports it through the callback with the engine's numeric code.
 * Otherwise it hands the same object and callback back to the owner's translateWithProviders. The
 * stored kind selects the branch: kind 0 ignores the reply and always hands off, and kind 2 falls
 * into the default branch.
 */
package unnamed;

import com.mg.translation.http.result.MixerBoxTranslateHttpResult;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.MohammedTranslateResult;

import io.reactivex.functions.Consumer;

/**
 * kind picks the branch, and owner must be the matching translator class or the cast throws. Kind
 * 0 expects GoogleLanguageTranslator, 1 HeBingBingTranslateHandler (type 18), 3 LanguageTranslator
 * (type 28, also used as its error consumer) and others FallbackHandler.
 */
public final class TranslateResultConsumer implements Consumer {
    public final int kind;
    public final TranslateEngineCallback callback;
    public final TranslationRouter owner;
    public final BaseTranslateVO translateVo;

    public TranslateResultConsumer(TranslationRouter owner, BaseTranslateVO baseVo, TranslateEngineCallback callback, int index) {
        this.kind = index;
        this.owner = owner;
        this.translateVo = baseVo;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int index = this.kind;
        TranslateEngineCallback callback = this.callback;
        BaseTranslateVO baseVo = this.translateVo;
        TranslationRouter owner = this.owner;
        switch (index) {
            case 0:
                // The request must be a ListTranslateVO here, or the cast throws
                // ClassCastException.
                GoogleLanguageTranslator google = (GoogleLanguageTranslator) owner;
                ListTranslateVO listTranslateVO = (ListTranslateVO) baseVo;
                google.translateWithProviders(google.context, listTranslateVO, callback);
                return;
            case 1:
                HeBingBingTranslateHandler rapidApi = (HeBingBingTranslateHandler) owner;
                HeBingBingTranslateResult result = (HeBingBingTranslateResult) obj;
                // A null or unsuccessful result hands off; a success trims the text and reports
                // engine 18 with a false flag.
                if (result != null && result.isSuccess()) {
                    baseVo.setTranslateResult(result.getTexts().trim());
                    callback.onResult(baseVo, 18, false);
                    return;
                }
                rapidApi.translateWithProviders(rapidApi.context, baseVo, callback);
                return;
            case 3: {
                LanguageTranslator mohammed = (LanguageTranslator) owner;
                // The instanceof checks let one consumer take both results and thrown errors; a
                // null value matches neither and simply hands off.
                if (obj instanceof MohammedTranslateResult && ((MohammedTranslateResult) obj).isSuccess()) {
                    baseVo.setTranslateResult(((MohammedTranslateResult) obj).getResponse());
                    callback.onResult(baseVo, 28, false);
                    return;
                }
                // A failed call blocks this engine for a while, but only when the network was up.
                if (obj instanceof Throwable && TranslateUtils.isNetworkAvailable(mohammed.context)) {
                    // The current time in milliseconds is passed first and the key second.
                    PreferenceStore2.getInstance(mohammed.context).putLong(System.currentTimeMillis(), "MOHAMMED_TRANSLATE_STATE");
                }
                mohammed.translateWithProviders(mohammed.context, baseVo, callback);
                return;
            }
            default:
                FallbackHandler fallback = (FallbackHandler) owner;
                MixerBoxTranslateHttpResult result2 = (MixerBoxTranslateHttpResult) obj;
                // Code 0 means success. For example, a result with code 0 and translation hola
                // stores hola and reports 34, while any other code, or a null result, hands off.
                if (result2 != null && result2.getCode() == 0) {
                    baseVo.setTranslateResult(result2.getTranslation());
                    callback.onResult(baseVo, 34, false);
                    return;
                }
                fallback.translateWithProviders(fallback.context, baseVo, callback);
                return;
        }
    }
}
