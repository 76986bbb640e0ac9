/*
 * Animator listener that redraws an indicator drawable on every frame, but only while its spec
 * allows animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedIndicatorDrawable drawable;
    public final IndicatorSpec state;

    public DrawableAnimatorUpdateListener(AnimatedIndicatorDrawable indicatorDrawable, IndicatorSpec indicatorSpec) {
        this.drawable = indicatorDrawable;
        this.state = indicatorSpec;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        IndicatorSpec indicatorSpec = this.state;
        // Both checks must pass: shouldAnimate(true) must be true and animationMode must be
        // nonzero. Visibility is checked after them, so hidden drawables are not redrawn.
        if (!indicatorSpec.shouldAnimate(true) || indicatorSpec.animationMode == 0) {
            return;
        }
        Drawable drawable = this.drawable;
        if (drawable.isVisible()) {
            drawable.invalidateSelf();
        }
    }
}
