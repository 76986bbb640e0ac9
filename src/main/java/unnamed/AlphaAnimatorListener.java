/*
 * Fades an image button by copying each animation frame's value onto its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageButton button;

    public AlphaAnimatorListener(ImageButton imageButton) {
        this.button = imageButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator yields Float values; any other type throws
        // ClassCastException.
        this.button.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
