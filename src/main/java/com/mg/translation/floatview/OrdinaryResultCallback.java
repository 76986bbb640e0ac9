package com.mg.translation.floatview;

import unnamed.DispatchRunnable;
import unnamed.ReportCallbacks;

/**
 * Posts a UI action to the ordinary result overlay when the callback fires.
 */
public final class OrdinaryResultCallback extends ReportCallbacks.CallbackBase {

    public final ResultOrdinaryView view;

    public OrdinaryResultCallback(ResultOrdinaryView view) {
        this.view = view;
    }

    @Override
    public void onEvent(int code, String message, String data) {
        // The event arguments are ignored; the action is posted so it runs on the main thread.
        view.post(new DispatchRunnable(this, 6));
    }

}
