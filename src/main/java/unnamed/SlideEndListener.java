/*
 * When a slide animation ends, this resets the panel view's horizontal offset to 0 and restarts
 * the panel's progress at 0, with the stored delay and visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideEndListener extends AnimatorListenerAdapter {
    public final BackProgressAnimator panel;
    public final boolean visible;
    public final int delay;

    public SlideEndListener(BackProgressAnimator panel, boolean visible, int delay) {
        this.panel = panel;
        this.visible = visible;
        this.delay = delay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.view.setTranslationX(0);
        panel.updateProgress(0, delay, visible);
    }
}
