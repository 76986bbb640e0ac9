package unnamed;

import android.content.Context;

/**
 * Receives the quota answer for a translation that had no credit override: a refusal fails the
 * translation with -901 and the credits message, an allowance hands the result on to the
 * caller's RequestCallback, which starts the translation.
 */
public final class CreditsQuotaListener implements AiTranslationManager.QuotaCallback {
    public final TranslateEngineCallback callback;
    public final Context context;
    public final TranslationRouter.RequestCallback requestCallback;

    public CreditsQuotaListener(TranslateEngineCallback callback, Context context, TranslationRouter.RequestCallback requestCallback) {
        this.callback = callback;
        this.context = context;
        this.requestCallback = requestCallback;
    }

    @Override
    public void onResult(AiTranslationManager.QuotaResult result) {
        if (result == null || !result.allowed) {
            callback.onStatusChanged(-901, context.getString(StringResources.credits_insufficient_error));
            return;
        }
        requestCallback.onRequestReady(result);
    }
}
