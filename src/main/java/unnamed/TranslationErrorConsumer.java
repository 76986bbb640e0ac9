package unnamed;

import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * Error side of the AI batch translations AiBatchTranslateRequestCallback sends (kind 0: GoogleTranslateHandler's
 * DeepSeek request, kind 2: LanguageSourceA's Qwen MT request). A failed request is handed back to
 * the host's submitAndTranslate, which refunds the quota and tries the other providers, as
 * AiBatchTranslateResultConsumer does for unusable answers.
 */
public final class TranslationErrorConsumer implements Consumer<Throwable> {
    public final TranslationRouter host;
    public final ListTranslateVO translateVO;
    public final TranslateEngineCallback callback;
    public final AiTranslationManager.QuotaResult quotaResult;
    public final int kind;

    public TranslationErrorConsumer(TranslationRouter host, ListTranslateVO translateVO, TranslateEngineCallback callback, AiTranslationManager.QuotaResult quotaResult, int kind) {
        this.host = host;
        this.translateVO = translateVO;
        this.callback = callback;
        this.quotaResult = quotaResult;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.getMessage();
        switch (kind) {
            case 0: {
                GoogleTranslateHandler handler = (GoogleTranslateHandler) host;
                handler.submitAndTranslate(handler.context, translateVO, callback, quotaResult);
                return;
            }
            default: {
                LanguageSourceA source = (LanguageSourceA) host;
                source.submitAndTranslate(source.context, translateVO, callback, quotaResult);
            }
        }
    }
}
