package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import com.mg.yurao.module.home.HomeFragmentV4;

/** Last step of the reading-mode demo: bubble and highlight fade out, the page returns to rest. */
public final class ReadingIntroEndRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final View bubble;
    public final View highlight;
    public final View page;
    public final Interpolator fadeInterpolator;
    public final Interpolator popInterpolator;

    public ReadingIntroEndRunnable(Object target, View bubble, View highlight, View page, Interpolator fadeInterpolator, Interpolator popInterpolator, int mode) {
        this.target = target;
        this.bubble = bubble;
        this.highlight = highlight;
        this.page = page;
        this.fadeInterpolator = fadeInterpolator;
        this.popInterpolator = popInterpolator;
        this.mode = mode;
    }

    @Override
    public void run() {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        if (!f.isAdded()) return;
        if (bubble != null) {
            bubble.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(300).setInterpolator(fadeInterpolator).start();
        }
        if (highlight != null) {
            highlight.animate().alpha(1f).setDuration(300).setInterpolator(fadeInterpolator).start();
        }
        if (page != null) {
            page.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(popInterpolator).start();
        }
    }
}
