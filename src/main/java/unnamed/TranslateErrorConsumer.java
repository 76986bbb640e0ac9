/*
 * RxJava consumer that receives a Throwable and hands the same request and callback to the owning
 * provider's translateWithProviders, using that provider's context. Kind 0 routes a base request
 * to a LanguageTranslateProvider, and any other kind routes a list request to an
 * UndergroundTranslateProvider.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

public final class TranslateErrorConsumer implements Consumer {
    public final TranslateEngineCallback callback;
    public final int kind;
    public final TranslationRouter owner;
    public final com.mg.translation.translate.vo.BaseTranslateVO request;

    /**
     * The owner, request and callback are fixed when the consumer is built, so the handed-on call
     * reuses that same request object.
     */
    public TranslateErrorConsumer(TranslationRouter translationRouter, BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateEngineCallback, int i) {
        this.kind = i;
        this.owner = translationRouter;
        this.request = baseTranslateVO;
        this.callback = translateEngineCallback;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        TranslateEngineCallback translateEngineCallback = this.callback;
        com.mg.translation.translate.vo.BaseTranslateVO baseTranslateVO = this.request;
        TranslationRouter translationRouter = this.owner;
        switch (i) {
            case 0:
                // The owner is downcast here, so a kind-0 consumer built with another router
                // subtype throws ClassCastException on its first error.
                LanguageTranslateProvider languageTranslateProvider = (LanguageTranslateProvider) translationRouter;
                Throwable error = (Throwable) obj;
                languageTranslateProvider.translateWithProviders(languageTranslateProvider.context, baseTranslateVO, translateEngineCallback);
                return;
            default:
                UndergroundTranslateProvider undergroundTranslateProvider = (UndergroundTranslateProvider) translationRouter;
                // Any kind other than 0 requires a ListTranslateVO request and a
                // UndergroundTranslateProvider owner, or the casts throw.
                ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
                Throwable listError = (Throwable) obj;
                undergroundTranslateProvider.translateWithProviders(undergroundTranslateProvider.context, listTranslateVO, translateEngineCallback);
                return;
        }
    }
}
