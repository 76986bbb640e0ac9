package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of GoogleTranslator's single-text request: the error is not inspected, the
 * request goes to the other providers.
 */
public final class TranslateFailureConsumer implements Consumer {
    public final GoogleTranslator owner;
    public final BaseTranslateVO request;
    public final TranslateEngineCallback callback;

    public TranslateFailureConsumer(GoogleTranslator owner, BaseTranslateVO request, TranslateEngineCallback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        owner.translateWithProviders(owner.context, request, callback);
    }
}
