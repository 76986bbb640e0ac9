/*
 * Report callback that ignores all three report arguments and, on each report, posts a new
 * ActionRunnable3 built from itself and 8 to the activity's UI thread.
 */
package unnamed;

import com.mg.yurao.module.text.ProcessTextActivity;

public final class ProcessTextVoiceUnsupportedCallback extends ReportCallbacks.CallbackBase
{
    public final ProcessTextActivity activity;

    public ProcessTextVoiceUnsupportedCallback(ProcessTextActivity self)
    {
        activity = self;
    }

    @Override
    public final void onReport(final int i, final String s, final String s1)
    {activity.runOnUiThread(new ActionRunnable3(this,8));
    }

}
