/*
 * An RxJava consumer for a JustMobi translation result. A successful result writes the translated
 * text into the shared request object and reports it through the caller's callback. A null or
 * failed result falls back to the translator's other providers, passing the same request object
 * and callback.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.JustMobiTranslateResult;

import io.reactivex.functions.Consumer;

public final class JustMobiResultConsumer implements Consumer<JustMobiTranslateResult>
{
    public final JustMobiTranslator translator;
    public final BaseTranslateVO translateVO;
    public final TranslateEngineCallback userCallback;

    public JustMobiResultConsumer(final JustMobiTranslator translator, final BaseTranslateVO translateVO, final TranslateEngineCallback userCallback) {
        this.translator = translator;
        this.translateVO = translateVO;
        this.userCallback = userCallback;
    }

    @Override
    public final void accept(final JustMobiTranslateResult justMobiTranslateResult) {
        // Null is checked before isSuccess is called, so a missing result takes the fallback path
        // instead of throwing.
        if (justMobiTranslateResult != null && justMobiTranslateResult.isSuccess()) {
            this.translateVO.setTranslateResult(justMobiTranslateResult.getTranslatedText());
            this.userCallback.onResult(this.translateVO, 29, false);
            return;
        }
        this.translator.translateWithProviders(this.translator.context, this.translateVO, this.userCallback);
    }
}
