package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for an Rx chain. It sends the request to a fallback and passes the same callback
 * along instead of reporting the error.
 */
public final class EngineFallbackErrorHandler implements Consumer {
    public final TranslationRouter owner;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;
    public final int kind;

    public EngineFallbackErrorHandler(TranslationRouter owner, BaseTranslateVO vo, TranslateEngineCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.vo = vo;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        TranslateEngineCallback translateEngineCallback = this.callback;
        BaseTranslateVO baseTranslateVO = this.vo;
        TranslationRouter translationRouter = this.owner;
        // Kind 0 needs a MicrosoftTranslateEngine owner and a ListTranslateVO and uses the static
        // default provider. Kind 1 needs a HeBingBingTranslateHandler owner and a ListTranslateVO. Any
        // other kind needs a MultiTraductionTranslator owner and accepts any BaseTranslateVO.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                MicrosoftTranslateEngine microsoftTranslators = (MicrosoftTranslateEngine) translationRouter;
                BaseTranslateVO listTranslateVO = baseTranslateVO; // list or plain request: both go to the default provider
                th.getMessage();
                TranslationRouter.translateViaDefaultProvider(microsoftTranslators.context, listTranslateVO, translateEngineCallback);
                break;
            case 1:
                HeBingBingTranslateHandler rapidApiTranslator = (HeBingBingTranslateHandler) translationRouter;
                rapidApiTranslator.translateWithProviders(rapidApiTranslator.context, (ListTranslateVO) baseTranslateVO, translateEngineCallback);
                break;
            default:
                MultiTraductionTranslator multiTraductionTranslator = (MultiTraductionTranslator) translationRouter;
                multiTraductionTranslator.translateWithProviders(multiTraductionTranslator.context, baseTranslateVO, translateEngineCallback);
                break;
        }
    }
}
