package unnamed;

import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of LanguageListTranslator's OCR-list request (NLP translation): the lines go on to
 * the other providers with the same callback.
 */
public final class TranslationErrorCallback implements Consumer {
    public final LanguageListTranslator owner;
    public final ListTranslateVO translateVO;
    public final TranslateEngineCallback callback;

    public TranslationErrorCallback(LanguageListTranslator owner, ListTranslateVO translateVO, TranslateEngineCallback callback) {
        this.owner = owner;
        this.translateVO = translateVO;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
        this.owner.translateWithProviders(this.owner.context, this.translateVO, this.callback);
    }
}
