/*
 * Reads and writes a View's alpha, preferring the transition alpha and falling back to plain alpha
 * once a transition call throws NoSuchMethodError.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public class ViewAlphaCompat
{
	public static Field alphaField;
	public static boolean alphaFieldResolved;
	/**
	 * Static, so it is shared by all instances. Nothing here sets it back to true, so after one
	 * failure every later get or set goes straight to getAlpha or setAlpha.
	 */
	public static boolean useTransitionAlpha = true;

	public float getViewAlpha(View view)
	{
		if(useTransitionAlpha)
		{
			try
			{
				return TransitionAlphaApi.getTransitionAlpha(view);
			}
			catch(NoSuchMethodError e)
			{
				// The caught error is not rethrown, and the method falls through to the plain
				// alpha getter.
				useTransitionAlpha = false;
			}
		}
		return view.getAlpha();
	}

	public void setViewAlpha(View view, float alpha)
	{
		if(useTransitionAlpha)
		{
			try
			{
				TransitionAlphaApi.setTransitionAlpha(view, alpha);
				return;
			}
			catch(NoSuchMethodError e)
			{
				useTransitionAlpha = false;
			}
		}
		view.setAlpha(alpha);
	}

	/**
	 * Holds the direct transition-alpha calls, whose absence at run time raises the
	 * NoSuchMethodError caught above.
	 */
	public static final class TransitionAlphaApi
	{
		public static float getTransitionAlpha(View view)
		{
			return view.getTransitionAlpha();
		}

		public static void setTransitionAlpha(View view, float alpha)
		{
			view.setTransitionAlpha(alpha);
		}
	}
}
