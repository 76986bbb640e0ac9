/*
 * Forwards any report to the area result view by posting a ViewActionRunnable on that view.
 */
package com.mg.translation.floatview;

import unnamed.ReportCallbacks;
import unnamed.ViewActionRunnable;

public final class AreaResultViewPostCallback extends ReportCallbacks.CallbackBase {
    public final AreaResultView view;

    public AreaResultViewPostCallback(AreaResultView view) {
        this.view = view;
    }

    @Override
    public final void onReport(int code, String message, String taskTag) {
        // The code, message and tag are dropped; the runnable gets only this callback and the
        // constant 1.
        this.view.post(new ViewActionRunnable(this, 1));
    }
}
