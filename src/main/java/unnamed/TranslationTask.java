/*
 * Holds every setting for one translation and acts when the quota check calls back. Either the
 * caller's callback receives an unpinned empty entry, or a Single is built for the chosen engine
 * and two consumers are subscribed to it. The fields are set once in the constructor and passed
 * into both consumers, so success and error handling work from the same settings as the request.
 */
package unnamed;

import com.mg.translation.ai.AiEngineType;

import android.content.Context;

import com.mg.translation.http.req.DeepSeekTranslateReq;

import io.reactivex.Single;

import java.util.List;

/**
 * Starts the translation request for the selected engine once the quota check
 * has answered.
 */
public final class TranslationTask implements AiTranslationManager.QuotaCallback {
    public final AiTranslationManager presenter;
    public final AiTranslationManager.TranslateCallback callback;
    public final Context context;
    public final AiEngineType engine;
    public final DeepSeekTranslateReq request;
    public final List terms;
    public final int batchSize;
    public final String apiKey;
    public final String baseUrl;
    public final String sourceLang;
    public final String targetLang;
    public final boolean streaming;

    public TranslationTask(AiTranslationManager presenter, AiTranslationManager.TranslateCallback callback,
                    Context context, AiEngineType engine, DeepSeekTranslateReq request,
                    List terms, int batchSize, String apiKey, String baseUrl,
                    String sourceLang, String targetLang, boolean streaming) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
        this.engine = engine;
        this.request = request;
        this.terms = terms;
        this.batchSize = batchSize;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.streaming = streaming;
    }

    @Override
    public final void onResult(AiTranslationManager.QuotaResult result) {
        // A refused quota stops here: the callback gets a new TextEntry with pinned set to false,
        // and no request is built or subscribed.
        if (!result.allowed) {
            context.getString(StringResources.credits_insufficient_error);
            TextEntry entry = new TextEntry();
            entry.pinned = false;
            callback.onResult(entry);
            return;
        }

        // The quota result's reason string is used as the request id for whichever request builder
        // is chosen below.
        String requestId = result.getReason();
        Single translateSingle;
        // Only context is tested, yet engine.ordinal() is called inside, so engine must be
        // non-null whenever context is.
        if (context != null) {
            // The choice is by ordinal, so reordering AiEngineType constants changes which request
            // is made. Ordinals 0 and 3 both use qwenTranslate, and any other ordinal yields an
            // error Single.
            switch (engine.ordinal()) {
                case 0:
                    translateSingle = TranslationRequests.qwenTranslate(context, request, requestId);
                    break;
                case 1:
                    translateSingle = TranslationRequests.zhipuTranslate(context, request, requestId);
                    break;
                case 2:
                    translateSingle = TranslationRequests.deepSeekTranslate(context, request, requestId);
                    break;
                case 3:
                    translateSingle = TranslationRequests.qwenTranslate(context, request, requestId);
                    break;
                default:
                    translateSingle = Single.error(new IllegalArgumentException("Unsupported engine: " + engine));
                    break;
            }
        } else {
            // The error Single still goes through the same subscribe call below, so the error
            // consumer receives this exception.
            translateSingle = Single.error(new IllegalArgumentException("context or engine is null"));
        }

        // Success values go to TranslationSuccessConsumer, the only consumer that also gets
        // engine. Any error, including the IllegalArgumentException Singles above, goes to
        // RetryConsumer. Both consumers receive the quota result and the same settings.
        translateSingle.subscribe(
                new TranslationSuccessConsumer(presenter, result, context, terms, batchSize,
                        apiKey, baseUrl, sourceLang, targetLang, streaming, callback, engine),
                new RetryConsumer(presenter, result, context, terms, batchSize,
                        apiKey, baseUrl, sourceLang, targetLang, streaming, callback));
    }
}
