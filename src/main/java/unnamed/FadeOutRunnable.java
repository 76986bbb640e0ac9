/*
 * Runnable that fades and shrinks a HomeFragment's icon and text layout, then schedules a
 * RevealContainerRunnable for the frame 500 ms later on the fragment's handler. The overshoot
 * interpolator is not used here and is only passed on to that next step.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 淡出动画Runnable类
 */
public final class FadeOutRunnable implements Runnable {
    public final HomeFragment fragment;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final FrameLayout frame;
    public final DecelerateInterpolator decelerateInterpolator;
    public final OvershootInterpolator overshootInterpolator;
    
    public FadeOutRunnable(HomeFragment fragment, ImageView imageView, LinearLayout layout, FrameLayout frame,
                          DecelerateInterpolator decelerateInterpolator, OvershootInterpolator overshootInterpolator) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.layout = layout;
        this.frame = frame;
        this.decelerateInterpolator = decelerateInterpolator;
        this.overshootInterpolator = overshootInterpolator;
    }
    
    @Override
    public void run() {
        // Does nothing if any view is missing, the handler is gone or the fragment is not added,
        // so a post arriving after the fragment leaves has no effect. The icon runs 400 ms and the
        // layout 350 ms, so the next step at 500 ms starts after both end.
        if (imageView != null && layout != null && frame != null && fragment.handler != null && fragment.isAdded()) {
            
            // 淡出图标
            imageView.animate()
                    .alpha(0f)
                    .scaleX(0.7f)
                    .scaleY(0.7f)
                    .setDuration(400)
                    .setInterpolator(decelerateInterpolator)
                    .start();
            
            // 淡出布局
            layout.animate()
                    .alpha(0f)
                    .scaleX(0.85f)
                    .scaleY(0.85f)
                    .setDuration(350)
                    .setInterpolator(decelerateInterpolator)
                    .start();
            
            // 延迟后执行后续动画
            fragment.handler.postDelayed(new RevealContainerRunnable(fragment, frame, imageView, layout, overshootInterpolator), 500);
        }
    }
}
