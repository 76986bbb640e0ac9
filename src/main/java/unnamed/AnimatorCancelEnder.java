/*
 * Calls end() on any animator as soon as it is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelEnder extends AnimatorListenerAdapter
{
    @Override
    public final void onAnimationCancel(final Animator animator) {
        animator.end();
    }
}
