/*
 * Counts the end callbacks of one AnimatorSet and restarts that same set from inside its own end
 * callback while the count is below two.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.widget.FrameLayout;

/**
 * 重复动画监听器
 * 设计：动画结束后再播放一次，共播放两次
 */
public final class RepeatingAnimatorListener extends AnimatorListenerAdapter {
    public final FrameLayout layout;
    public final AnimatorSet set;
    public int playCount = 0;

    public RepeatingAnimatorListener(FrameLayout layout, AnimatorSet set) {
        this.layout = layout;
        this.set = set;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        playCount++;
        // First end: playCount becomes 1 and the set restarts; second end: playCount becomes 2 and
        // nothing happens. A null layout prevents any restart.
        if (playCount < 2 && layout != null) {
            set.start();
        }
    }
}
