package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.floatview.mode.UnifiedFloatBallView;

/**
 * End of the float ball's mode-switch animation. When the animation was cut off before its
 * midpoint (or cancelled), FloatBallAlphaUpdater never applied the new mode's style, so it is
 * applied here; the icon always ends fully visible.
 */
public final class FloatBallAnimatorListener extends AnimatorListenerAdapter {
    public final UnifiedFloatBallView view;
    public final boolean[] appliedFlags;
    public final FloatBallMode mode;

    public FloatBallAnimatorListener(UnifiedFloatBallView view, boolean[] appliedFlags, FloatBallMode mode) {
        this.view = view;
        this.appliedFlags = appliedFlags;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!appliedFlags[0]) {
            view.applyModeStyle(mode);
            appliedFlags[0] = true;
        }
        view.mainIcon.setAlpha(1.0f);
    }
}
