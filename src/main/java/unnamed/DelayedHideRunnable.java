/*
 * Fades and shrinks a frame layout, then schedules a follow-up step on the home fragment's handler
 * that receives the image view and an overshoot interpolator. The views and interpolators are
 * captured at construction.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class DelayedHideRunnable implements Runnable {
    public final DecelerateInterpolator decelerateInterpolator;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final OvershootInterpolator overshootInterpolator;
    public final HomeFragment homeFragment;

    public DelayedHideRunnable(HomeFragment homeFragment, FrameLayout frameLayout, ImageView imageView, DecelerateInterpolator decelerateInterpolator, OvershootInterpolator overshootInterpolator) {
        this.homeFragment = homeFragment;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.decelerateInterpolator = decelerateInterpolator;
        this.overshootInterpolator = overshootInterpolator;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.homeFragment;
        FrameLayout frameLayout = this.frameLayout;
        ImageView imageView = this.imageView;
        DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
        OvershootInterpolator overshootInterpolator = this.overshootInterpolator;
        // Does nothing when either view is gone or the fragment is no longer attached, so a late
        // post after the screen is torn down has no effect.
        if (frameLayout != null && imageView != null && homeFragment.isAdded()) {
            frameLayout.animate().alpha(0.0f).scaleX(0.8f).scaleY(0.8f).setDuration(400).setInterpolator(decelerateInterpolator).start();
            // With a 200 ms delay, the follow-up starts while the 400 ms fade is only half done.
            homeFragment.handler.postDelayed(new DispatchRunnable4(homeFragment, 3, imageView, overshootInterpolator), 200);
        }
    }
}
