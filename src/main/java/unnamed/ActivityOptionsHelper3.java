/*
 * Static helper that forwards a background activity start mode for pending intent launches to the
 * given ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

/** Helper for {@link ActivityOptions}. */
public final class ActivityOptionsHelper3
{

	/**
	 * Calls {@link ActivityOptions#setPendingIntentBackgroundActivityStartMode(int)}.
	 */
	public static void setBackgroundStartMode( ActivityOptions activityOptions, int mode )
	{
		activityOptions.setPendingIntentBackgroundActivityStartMode( mode );
	}

}
