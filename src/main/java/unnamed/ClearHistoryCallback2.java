/*
 * Callback for a history-clearing request: a result shows the success toast through the fragment
 * it holds, and an empty outcome does nothing.
 */
package unnamed;

public final class ClearHistoryCallback2 implements TranslationHistoryManager.ResultCallback<Void> {

    public final TranslationHistoryFragment activity;

    public ClearHistoryCallback2(TranslationHistoryFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onResult(Void result) {
        activity.showToast(activity.getString(
            StringResources.history_clear_success_str));
    }
}
