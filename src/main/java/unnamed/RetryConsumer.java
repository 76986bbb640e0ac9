/*
 * Error handler for an Rx translation call: when a failure arrives it refunds the quota held for
 * that attempt, then asks the same AiTranslationManager to try again with identical arguments and
 * the attempt number raised by one.
 */
package unnamed;

import android.content.Context;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RetryConsumer implements Consumer {
    public final AiTranslationManager manager;
    public final AiTranslationManager.QuotaResult quotaResult;
    public final Context context;
    public final List items;
    /**
     * Number of the attempt that failed; the retry passes attempt + 1, e.g. 1 becomes 2. Any retry
     * limit is left to tryTranslate.
     */
    public final int attempt;
    public final String firstOption;
    public final String secondOption;
    public final String thirdOption;
    public final String fourthOption;
    public final boolean flag;
    public final AiTranslationManager.TranslateCallback callback;

    public RetryConsumer(AiTranslationManager aiTranslationManager, AiTranslationManager.QuotaResult quotaResult, Context context, List list, int i, String str, String str2, String str3, String str4, boolean z, AiTranslationManager.TranslateCallback translateCallback) {
        this.manager = aiTranslationManager;
        this.quotaResult = quotaResult;
        this.context = context;
        this.items = list;
        this.attempt = i;
        this.firstOption = str;
        this.secondOption = str2;
        this.thirdOption = str3;
        this.fourthOption = str4;
        this.flag = z;
        this.callback = translateCallback;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
        AiTranslationManager aiTranslationManager = this.manager;
        // The refund runs before the new attempt starts.
        aiTranslationManager.refundQuota(this.quotaResult);
        aiTranslationManager.tryTranslate(this.context, this.items, this.attempt + 1, this.firstOption, this.secondOption, this.thirdOption, this.fourthOption, this.flag, this.callback);
    }
}
