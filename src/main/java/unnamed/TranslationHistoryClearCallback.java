/*
 * When clearing finishes, shows the history_clear_success_str message as a toast through the
 * owning fragment; the empty case shows nothing.
 */
package unnamed;

import java.io.Serializable;

/**
 * 清空历史记录后的回调，提示清空成功。
 */
public final class TranslationHistoryClearCallback implements TranslationHistoryManager.ResultCallback<Void> {
    public final TranslationHistoryFragment owner;

    public TranslationHistoryClearCallback(TranslationHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Serializable result) {
        // The text is resolved through the fragment's getString, which needs the fragment to be
        // attached.
        int messageRes = StringResources.history_clear_success_str;
        final TranslationHistoryFragment o = owner;
        o.showToast(o.getString(messageRes));
    }

    @Override
    public final void onEmpty() {
    }
}
