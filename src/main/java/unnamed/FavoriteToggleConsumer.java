/*
 * Action that, when run, reports completion to the ResultCallback it was built with by passing it
 * null.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class FavoriteToggleConsumer implements Action {
    public final TranslationHistoryManager.ResultCallback callback;

    public FavoriteToggleConsumer(TranslationHistoryManager.ResultCallback callback, String id) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(null);
    }
}
