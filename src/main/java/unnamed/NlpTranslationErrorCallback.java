package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of LanguageListTranslator's plain-text request (kind 1, NLP translation): the
 * text goes on to the other providers with the same callback.
 */
public final class NlpTranslationErrorCallback implements Consumer {
    public final LanguageListTranslator owner;
    public final BaseTranslateVO translateVO;
    public final TranslateEngineCallback callback;
    public final int kind;

    public NlpTranslationErrorCallback(LanguageListTranslator owner, BaseTranslateVO translateVO, TranslateEngineCallback callback, int kind) {
        this.owner = owner;
        this.translateVO = translateVO;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
        this.owner.translateWithProviders(this.owner.context, this.translateVO, this.callback);
    }
}
