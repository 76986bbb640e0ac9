package unnamed;

import android.view.animation.Animation;

import com.mg.translation.floatview.AreaProgressBarView;

/**
 * Keeps the area progress spinner turning: when one run of the rotate animation ends while the
 * view is still shown, it is started again.
 */
public final class ProgressAnimationListener implements Animation.AnimationListener {
    public final AreaProgressBarView view;

    public ProgressAnimationListener(AreaProgressBarView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (view.isAttachedToWindow() && view.progressHolder != null && view.animation != null) {
            view.progressHolder.imageView.startAnimation(view.animation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
