package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * One pulse ring of the voice dialog (kind 2): over each cycle the ring grows from half to one and
 * a half times its size while it fades out.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View ring;
    public final int kind;

    public PulseUpdateListener(View ring, int kind) {
        this.ring = ring;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = (Float) animator.getAnimatedValue();
        float scale = 0.5f + fraction;
        ring.setScaleX(scale);
        ring.setScaleY(scale);
        ring.setAlpha(1f - fraction);
    }
}
