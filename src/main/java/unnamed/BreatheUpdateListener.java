package unnamed;

import android.animation.ValueAnimator;

import com.mg.translation.floatview.mode.UnifiedFloatBallView;

/**
 * Breathing of the suspended float ball: the animator runs 0 -> 1 -> 0 and the main icon fades
 * to half and swells by 10% at the peak. resetPulse restores alpha and scale to 1.
 */
public final class BreatheUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final UnifiedFloatBallView view;

    public BreatheUpdateListener(UnifiedFloatBallView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (view.mainIcon == null) {
            return;
        }
        float value = (float) animation.getAnimatedValue();
        view.mainIcon.setAlpha(1.0f - 0.5f * value);
        float scale = 1.0f + 0.1f * value;
        view.mainIcon.setScaleX(scale);
        view.mainIcon.setScaleY(scale);
    }
}
