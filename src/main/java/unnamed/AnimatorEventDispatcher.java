/*
 * Relays the start and end of an Animator to every callback registered on the host
 * AnimatedDrawable, passing the drawable rather than the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorEventDispatcher extends AnimatorListenerAdapter
{
	public final AnimatedDrawable host;

	public AnimatorEventDispatcher(AnimatedDrawable host)
	{
		this.host = host;
	}

	@Override
	public final void onAnimationEnd(Animator animator)
	{
		AnimatedDrawable self = this.host;
		// Iterates over a snapshot, so a callback that adds or removes callbacks on the host
		// during dispatch does not disturb this loop.
		ArrayList callbacks = new ArrayList(self.callbacks);
		int size = callbacks.size();

		for(int i = 0; i < size; ++i)
		{
			((AnimationCallbacks.Callback)callbacks.get(i)).onDrawableEnd(self);
		}
	}

	@Override
	public final void onAnimationStart(Animator animator)
	{
		AnimatedDrawable self = this.host;
		ArrayList callbacks = new ArrayList(self.callbacks);
		int size = callbacks.size();

		for(int i = 0; i < size; ++i)
		{
			((AnimationCallbacks.Callback)callbacks.get(i)).onDrawableStart(self);
		}
	}
}
