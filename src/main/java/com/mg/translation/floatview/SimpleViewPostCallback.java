/*
 * Forwards any report to the simple accessibility view by posting a DispatchRunnable5 on that
 * view.
 */
package com.mg.translation.floatview;

import unnamed.DispatchRunnable5;
import unnamed.ReportCallbacks;

public final class SimpleViewPostCallback extends ReportCallbacks.CallbackBase {
    public final AccessibilitySimpleView view;

    public SimpleViewPostCallback(AccessibilitySimpleView view) {
        this.view = view;
    }

    @Override
    public final void onReport(int code, String message, String taskTag) {
        // The report's code, message and tag are not passed on.
        this.view.post(new DispatchRunnable5(this, 0));
    }
}
