package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.mg.yurao.module.home.HomeFragmentV4;

/** Step of the reading-mode demo in HomeFragmentV4.playReadingIntroAnimation: the bubble pops up over the page. */
public final class ReadingIntroStepRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final View page;
    public final View bubble;
    public final Interpolator fadeInterpolator;
    public final Interpolator popInterpolator;

    public ReadingIntroStepRunnable(Object target, View page, View bubble, Interpolator fadeInterpolator, Interpolator popInterpolator, int mode) {
        this.target = target;
        this.page = page;
        this.bubble = bubble;
        this.fadeInterpolator = fadeInterpolator;
        this.popInterpolator = popInterpolator;
        this.mode = mode;
    }

    @Override
    public void run() {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        if (!f.isAdded() || bubble == null) return;
        switch (mode) {
            case 1:
            default:
                // The page dims slightly while the bubble scales in from nothing.
                bubble.setVisibility(View.VISIBLE);
                page.animate().alpha(0.9f).setDuration(300).setInterpolator(fadeInterpolator).start();
                ObjectAnimator.ofFloat(bubble, "alpha", 0f, 1f).setDuration(300).start();
                bubble.setScaleX(0f);
                bubble.setScaleY(0f);
                bubble.animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(popInterpolator).start();
                break;
        }
    }
}
