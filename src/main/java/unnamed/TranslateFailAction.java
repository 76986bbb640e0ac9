package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of MeTranslator's single-text request: an error thrown after the result step
 * hands the request to the other providers, so the callback is never left waiting.
 */
public final class TranslateFailAction implements Consumer<Throwable> {
    public final MeTranslator translator;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;

    public TranslateFailAction(MeTranslator translator, BaseTranslateVO vo, TranslateEngineCallback callback) {
        this.translator = translator;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.translator.translateWithProviders(this.translator.context, this.vo, this.callback);
    }
}
