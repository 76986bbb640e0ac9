/*
 * Forwards an animator's start event to every callback in the host's list, passing the host rather
 * than the animator, and only while the host has not ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// 用于把动画开始事件转发给 host 中的每个回调
public final class AnimationStartNotifier extends AnimatorListenerAdapter {
    public final AnimatorSetHolder host;

    public AnimationStartNotifier(AnimatorSetHolder host) {
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        // Skipped when the list is null or the host is marked ended; the size is read once before
        // the loop.
        if (host.listeners != null && !host.ended) {
            // 获取 ArrayList 的 size
            int count = host.listeners.size();

            // 遍历 ArrayList，执行每个回调的 start 方法
            for (int i = 0; i < count; i++) {
                ((AnimatorHelper.AnimatorListenerCallback) host.listeners.get(i)).onAnimationStart(host);
            }
        }
    }
}
