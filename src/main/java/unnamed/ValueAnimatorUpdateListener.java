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
            case 0:
                CardViewHelper helper = (CardViewHelper) target;
                // The animated value must be a Float. For example, progress 0.5 gives an icon
                // alpha of 127.
                float progress = (float) animation.getAnimatedValue();
                helper.checkedIcon.setAlpha((int) (255 * progress));
                helper.checkedProgress = progress;
                break;
            case 1:
            default:
                FloatTranslateMode floatMode = (FloatTranslateMode) target;
                try {
                    float alpha = (float) animation.getAnimatedValue();
                    // Clamped to 0..1 because an overshooting interpolator can leave that range.
                    alpha = Math.max(0f, Math.min(1f, alpha));
                    floatMode.setWindowAlpha(alpha);
                } catch (Exception e) {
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
