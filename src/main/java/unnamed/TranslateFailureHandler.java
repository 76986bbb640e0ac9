/*
 * RxJava error consumer for a translation request. It reads the failure's message, then reports
 * the failure through the dispatcher's onTranslateError, using the dispatcher's context and the
 * request, callback and error info captured at construction.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class TranslateFailureHandler implements Consumer {

    public final TranslationDispatcher owner;
    public final BaseTranslateVO translationVO;
    public final TranslateCallback session;
    public final TranslationController.TranslateErrorInfo listener;

    public TranslateFailureHandler(TranslationDispatcher owner,
        BaseTranslateVO translationVO,
        TranslateCallback session,
        TranslationController.TranslateErrorInfo listener) {
        this.owner = owner;
        this.translationVO = translationVO;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable)value;
        error.getMessage();
        TranslationDispatcher owner = this.owner;
        // owner.context is read when the error arrives, not when the handler is built.
        owner.onTranslateError(owner.context, this.translationVO, this.session, this.listener);
    }
}
