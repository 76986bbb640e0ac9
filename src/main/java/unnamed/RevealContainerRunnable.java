package unnamed;

import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Last step of HomeFragment's reading-mode guide (after FadeOutRunnable): the guide frame that
 * DelayedHideRunnable faded out comes back at full size, and the faded arrow and small ball are
 * put back to their normal scale, still hidden, so the next guide run starts from the same state.
 */
public final class RevealContainerRunnable implements Runnable {
    public final HomeFragment fragment;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final OvershootInterpolator overshootInterpolator;

    public RevealContainerRunnable(HomeFragment fragment, FrameLayout frame, ImageView imageView, LinearLayout layout,
                                   OvershootInterpolator overshootInterpolator) {
        this.fragment = fragment;
        this.frame = frame;
        this.imageView = imageView;
        this.layout = layout;
        this.overshootInterpolator = overshootInterpolator;
    }

    @Override
    public final void run() {
        // A late run after the fragment left its screen touches no views.
        if (!fragment.isAdded()) {
            return;
        }
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        layout.setScaleX(1f);
        layout.setScaleY(1f);
        frame.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(500).setInterpolator(overshootInterpolator).start();
    }
}
