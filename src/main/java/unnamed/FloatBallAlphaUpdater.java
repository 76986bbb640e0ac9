/*
 * Cross-fades the floating ball's icon during one animation. The first half of the animated value
 * fades the current icon out, the mode style is applied once at the midpoint, and the second half
 * fades the icon back in.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mg.translation.floatview.mode.UnifiedFloatBallView;

public final class FloatBallAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final UnifiedFloatBallView view;
    public final FloatBallMode action;
    public final boolean[] appliedFlags;

    public FloatBallAlphaUpdater(
            UnifiedFloatBallView view,
            boolean[] appliedFlags,
            FloatBallMode action
    ) {
        this.view = view;
        this.appliedFlags = appliedFlags;
        this.action = action;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Throws at once if view is null.
        view.getClass();
        float animatedFraction = (float) animation.getAnimatedValue();

        // Example: at 0.25, alpha is 1 - 0.5 = 0.5; at 0.75, alpha is 0.25 * 2 = 0.5 after the
        // swap.
        if (animatedFraction < 0.5F) {
            // 阶段 1：当前图标淡出
            float alpha = 1.0F - animatedFraction * 2.0F;
            view.mainIcon.setAlpha(alpha);
        } else {
            // 阶段 2：新图标淡入
            if (!appliedFlags[0]) {
                view.applyModeStyle(action);
                appliedFlags[0] = true;
            }

            float alpha = (animatedFraction - 0.5F) * 2.0F;
            view.mainIcon.setAlpha(alpha);
        }
    }
}
