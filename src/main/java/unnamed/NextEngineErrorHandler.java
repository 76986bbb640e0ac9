/*
 * Handles a translation error as an RxJava Consumer of the thrown error. For kinds 0, 1, 2 and any
 * kind other than 3, it retries through the owner's translateWithProviders with the same request
 * object and listener. Kind 3 reports success instead, building a result from two stored strings.
 * The three stored objects are typed only by kind, so whoever constructs the handler must pass
 * objects that match it.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class NextEngineErrorHandler implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object vo;
    public final Object listener;

    @Override
    public final void accept(Object throwable) {
        int i = this.kind;
        Object callback = this.listener;
        Object source = this.vo;
        Object target = this.owner;
        switch (i) {
            case 0: {
                MicrosoftTranslator owner = (MicrosoftTranslator)target;
                BaseTranslateVO vo = (BaseTranslateVO)source;
                TranslateEngineCallback listener = (TranslateEngineCallback)callback;
                ((Throwable)throwable).getMessage();
                // The same vo and listener are reused, so the retry reports to the same listener,
                // using the owner's own context.
                owner.translateWithProviders(owner.context, vo, listener);
                return;
            }
            case 1: {
                HeBingBingTranslateHandler owner = (HeBingBingTranslateHandler)target;
                BaseTranslateVO vo = (BaseTranslateVO)source;
                TranslateEngineCallback listener = (TranslateEngineCallback)callback;
                Throwable error = (Throwable)throwable;
                owner.translateWithProviders(owner.context, vo, listener);
                return;
            }
            case 2: {
                LanguageTranslator owner = (LanguageTranslator)target;
                BaseTranslateVO vo = (BaseTranslateVO)source;
                TranslateEngineCallback listener = (TranslateEngineCallback)callback;
                Throwable error = (Throwable)throwable;
                owner.translateWithProviders(owner.context, vo, listener);
                return;
            }
            case 3: {
                // For kind 3 the constructor's owner argument is the original text and its vo
                // argument the translated text; the error is dropped and the callback still
                // receives onSuccess.
                String sourceText = (String)target;
                String translatedText = (String)source;
                StoryUsageCallback storyUsageCallback = (StoryUsageCallback)callback;
                ((Throwable)throwable).getMessage();
                TranslationController.TranslationResult result = new TranslationController.TranslationResult();
                result.originalText = sourceText;
                result.translatedText = translatedText;
                storyUsageCallback.onSuccess(result);
                return;
            }
        }
        // Any kind outside 0 to 3, such as 4, is treated as a SubtitleTranslator retry; an owner
        // of another type throws ClassCastException here.
        SubtitleTranslator owner = (SubtitleTranslator)target;
        BaseTranslateVO vo = (BaseTranslateVO)source;
        TranslateEngineCallback listener = (TranslateEngineCallback)callback;
        Throwable error = (Throwable)throwable;
        owner.translateWithProviders(owner.context, vo, listener);
    }

    /**
     * No casts happen at construction, so a wrong object type only fails when an error arrives in
     * accept.
     */
    public NextEngineErrorHandler(Object owner, int n, Object vo, Object listener) {
        this.kind = n;
        this.owner = owner;
        this.vo = vo;
        this.listener = listener;
    }
}
