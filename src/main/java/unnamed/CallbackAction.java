/*
 * An RxJava Action that, when run, reports completion to a
 * TranslationHistoryManager.ResultCallback by calling onResult with null.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class CallbackAction implements Action {

    public final TranslationHistoryManager.ResultCallback callback;

    public CallbackAction(
         TranslationHistoryManager.ResultCallback cb,
         String part
    ) {
        this.callback = cb;
    }

    @Override
    public final void run() {

        // The callback gets null as its result on every run, so it must accept a null argument.
        this.callback.onResult(null);
    }
}
