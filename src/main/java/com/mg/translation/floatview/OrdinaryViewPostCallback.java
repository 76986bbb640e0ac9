/*
 * Forwards any report to the ordinary accessibility view by posting a SwitchRunnable on that view.
 */
package com.mg.translation.floatview;

import unnamed.ReportCallbacks;
import unnamed.SwitchRunnable;

public final class OrdinaryViewPostCallback extends ReportCallbacks.CallbackBase {
    public final AccessibilityOrdinaryView view;

    public OrdinaryViewPostCallback(AccessibilityOrdinaryView view) {
        this.view = view;
    }

    @Override
    public final void onReport(int code, String message, String taskTag) {
        // The report arguments are ignored; the runnable gets only this callback and case 0.
        this.view.post(new SwitchRunnable(this, 0));
    }
}
