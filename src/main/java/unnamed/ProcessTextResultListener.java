/*
 * Report callback for the process-text screen. It ignores the reported code and strings and runs
 * UiActionRunner action 9 on the activity's UI thread.
 */
package unnamed;

import com.mg.yurao.module.text.ProcessTextActivity;

public final class ProcessTextResultListener extends ReportCallbacks.CallbackBase {
    public final ProcessTextActivity activity;

    public ProcessTextResultListener(final ProcessTextActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onReport(final int n, final String s, final String s2) {
        this.activity.runOnUiThread((Runnable)new UiActionRunner(this, 9));
    }
}
