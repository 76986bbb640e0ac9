/*
 * Applies each animation frame's value as the window alpha of a FloatTranslateMode. Only case 1
 * and default exist, so every mode takes that path.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mg.translation.floatview.mode.FloatTranslateMode;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public ValueAnimatorUpdateListener(Object target,int mode) {
        this.mode=mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode){
            // mode 0 (a checked card's icon fade) is done by Material's own card helper; the app
            // never asks for it here.
            case 1:
            default:
                FloatTranslateMode floatMode = (FloatTranslateMode) target;
                try {
                    // The animated value must be a Float, or the cast throws inside the try.
                    float alpha = (float) animation.getAnimatedValue();
                    // Clamps to 0..1, so an overshooting 1.2 becomes 1 and -0.1 becomes 0.
                    alpha = Math.max(0f, Math.min(1f, alpha));
                    floatMode.setWindowAlpha(alpha);
                } catch (Exception e) {
                    // On failure the animation is stopped and dropped, and the window is set fully
                    // opaque so it does not stay part-transparent.
                    floatMode.alphaAnimating = false;
                    if (floatMode.alphaAnimator != null) {
                        floatMode.alphaAnimator.cancel();
                        floatMode.alphaAnimator = null;
                    }
                    floatMode.setWindowAlpha(1f);
                }
                break;
        }
    }

}
