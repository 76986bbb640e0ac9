package com.mg.translation.floatview;

import unnamed.ReportCallbacks;
import unnamed.UiActionRunner;

/**
 * Posts a UI action to the result dialog when the callback fires.
 */
public final class ResultDialogCallback extends ReportCallbacks.CallbackBase {

    public final ResultDialogView view;

    public ResultDialogCallback(ResultDialogView view) {
        this.view = view;
    }

    @Override
    public void onEvent(int code, String message, String data) {
        // The event arguments are ignored. Posting means the action runs on the main thread,
        // whatever thread fires the callback.
        view.post(new UiActionRunner(this, 10));
    }

}
