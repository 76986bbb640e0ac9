/*
 * Forwards a flag to ObjectAnimator.setAutoCancel on the given animator.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class AnimatorHelper
{
    public static void setAutoCancelFlag(final ObjectAnimator objectAnimator, final boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
