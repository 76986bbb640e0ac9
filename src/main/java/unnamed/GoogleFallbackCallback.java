/*
 * Handles a Google translation reply for a single text, or the error of a list request, in both
 * cases ending by calling the engine callback or handing the work to another provider. Kind 0 is
 * the success path: a missing or unsuccessful reply, or one without translations, goes to the
 * default provider; otherwise the translated blocks are joined and delivered. Any other kind sends
 * the list through translateWithProviders.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GoogleFallbackCallback implements Consumer {
    public final TranslateEngineCallback callback;
    /**
     * Fixes both the branch and the required runtime classes: kind 0 needs a BasicTranslator, and
     * other kinds need a GoogleTranslator and a ListTranslateVO.
     */
    public final int kind;
    public final TranslationRouter translator;
    public final BaseTranslateVO vo;

    public GoogleFallbackCallback(TranslationRouter translationRouter, BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateEngineCallback, int kind) {
        this.kind = kind;
        this.translator = translationRouter;
        this.vo = baseTranslateVO;
        this.callback = translateEngineCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TranslateEngineCallback translateEngineCallback = this.callback;
                BaseTranslateVO baseTranslateVO = this.vo;
                BasicTranslator googleApiTranslator = (BasicTranslator) this.translator;
                GoogleTranslateResult googleTranslateResult = (GoogleTranslateResult) obj;
                Context context = googleApiTranslator.context;
                GoogleTranslateResult.GoogleTranslateArray data;
                // The assignment inside the condition lets data be read once and reused below when
                // every check passes.
                if (googleTranslateResult == null || !googleTranslateResult.isSuccess() || (data = googleTranslateResult.getData()) == null || data.getTranslations() == null) {
                    TranslationRouter.translateViaDefaultProvider(context, baseTranslateVO, translateEngineCallback);
                    return;
                }
                List<GoogleTranslateResult.GoogleTranslateBlock> translations = data.getTranslations();
                StringBuilder sb = new StringBuilder();
                for (GoogleTranslateResult.GoogleTranslateBlock block : translations) {
                    sb.append(block.getTranslatedText());
                    sb.append("\n");
                }
                // Each block gets a trailing newline and trim removes the last one, so blocks
                // Hello and World become those two words on two lines.
                baseTranslateVO.setTranslateResult(sb.toString().trim());
                translateEngineCallback.onResult(baseTranslateVO, 9, false);
                return;
            default:
                TranslateEngineCallback listCallback = this.callback;
                ListTranslateVO listTranslateVO = (ListTranslateVO) this.vo;
                GoogleTranslator googleTranslator = (GoogleTranslator) this.translator;
                Throwable error = (Throwable) obj;
                // The retry uses the translator's own context and the same callback, so results
                // still reach the original caller.
                googleTranslator.translateWithProviders(googleTranslator.context, listTranslateVO, listCallback);
                return;
        }
    }
}
