/*
 * Reports a cleared translation history to the user: when TranslationHistoryManager delivers a
 * result, the held fragment shows its success toast, and an empty outcome shows nothing.
 */
package unnamed;

import java.io.Serializable;

public final class ClearHistoryCallback implements TranslationHistoryManager.ResultCallback<Void> {
    public final TranslationHistoryFragment val$fragment;

    public ClearHistoryCallback(TranslationHistoryFragment translationHistoryFragment) {
        this.val$fragment = translationHistoryFragment;
    }

    @Override
    public final void onEmpty() {
    }

    /**
     * The delivered value is ignored, since the call itself is the signal of success.
     */
    @Override
    public final void onResult(Serializable serializable) {
        TranslationHistoryFragment translationHistoryFragment = this.val$fragment;
        translationHistoryFragment.showToast(translationHistoryFragment.getString(StringResources.history_clear_success_str));
    }
}
