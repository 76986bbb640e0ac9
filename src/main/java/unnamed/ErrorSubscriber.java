package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a translator's request: the failure is not reported, the request goes on to
 * the other providers with the same callback. Kind 0: MicrosoftTranslator, 1:
 * HeBingBingTranslateHandler, 2: MultiTraductionTranslator.
 */
public final class ErrorSubscriber implements Consumer {
    public final int kind;
    public final TranslationRouter owner;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;

    public ErrorSubscriber(TranslationRouter owner, BaseTranslateVO vo, TranslateEngineCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            th.getMessage();
        }
        switch (this.kind) {
            case 0: {
                MicrosoftTranslator translator = (MicrosoftTranslator) this.owner;
                translator.translateWithProviders(translator.context, this.vo, this.callback);
                return;
            }
            case 1: {
                HeBingBingTranslateHandler translator = (HeBingBingTranslateHandler) this.owner;
                translator.translateWithProviders(translator.context, this.vo, this.callback);
                return;
            }
            default: {
                MultiTraductionTranslator translator = (MultiTraductionTranslator) this.owner;
                translator.translateWithProviders(translator.context, this.vo, this.callback);
                return;
            }
        }
    }
}
