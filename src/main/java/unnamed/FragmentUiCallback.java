/*
 * Answers every report by posting ViewActionRunnable(this, 12) to the fragment's activity UI
 * thread, but only while the fragment is added and its activity exists and is not finishing; the
 * report arguments are not read.
 */
package unnamed;

import android.app.Activity;

public final class FragmentUiCallback extends ReportCallbacks.CallbackBase
{
	public final TextTranslateFragment fragment;
	public FragmentUiCallback(TextTranslateFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onReport(int event, String scene, String projectName)
	{
		Activity context = this.fragment.getActivity();
		if (this.fragment.isAdded() && context != null && !context.isFinishing())
		{
			context.runOnUiThread(new ViewActionRunnable(this, 12));
		}
	}
}
