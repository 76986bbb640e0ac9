package unnamed;

import io.reactivex.functions.Action;

public final class ResultSuccessAction implements Action {
    public final AsyncLoader.Callback callback;

    public ResultSuccessAction(AsyncLoader.Callback callback, String str) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Reports Boolean.TRUE to the callback every time the action runs.
        this.callback.onResult(Boolean.TRUE);
    }
}
