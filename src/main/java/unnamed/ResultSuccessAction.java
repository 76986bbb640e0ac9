package unnamed;

import io.reactivex.functions.Action;

/** End of TranslationHistoryManager.loadById's chain: reports success (Boolean.TRUE) to its callback. */
public final class ResultSuccessAction implements Action {
    public final TranslationHistoryManager.ResultCallback callback;

    public ResultSuccessAction(TranslationHistoryManager.ResultCallback callback, String str) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Reports Boolean.TRUE to the callback every time the action runs.
        this.callback.onResult(Boolean.TRUE);
    }
}
