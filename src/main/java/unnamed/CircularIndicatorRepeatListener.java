/*
 * On each animation repeat, advances the indicator's color index cyclically through the spec's
 * color array and flags the colors as dirty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularIndicatorRepeatListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateAnimator indicator;

    public CircularIndicatorRepeatListener(LinearIndeterminateAnimator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // With three colors, index 2 wraps back to 0; an empty color array makes the modulo throw
        // ArithmeticException.
        indicator.indicatorColorIndex = (indicator.indicatorColorIndex + 1) % indicator.spec.indicatorColors.length;
        indicator.dirtyColors = true;
    }
}
