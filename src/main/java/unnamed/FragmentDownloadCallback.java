/*
 * Answers any event by posting a CallbackRunnable of kind 9 to the UI thread, but only while the
 * fragment is attached and its activity exists and is not finishing; the code and both strings are
 * not read.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentDownloadCallback extends ReportCallbacks.CallbackBase
{
    public final TextTranslateFragment fragment;

    public FragmentDownloadCallback(TextTranslateFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(int code, String first, String second)
    {
        Fragment host = fragment;
        Activity activity = host.getActivity();
        if (host.isAdded() && activity != null && !activity.isFinishing())
        {
            CallbackRunnable task = new CallbackRunnable(this, 9);
            activity.runOnUiThread(task);
        }
    }
}
