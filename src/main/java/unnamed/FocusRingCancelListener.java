/*
 * When the animation it listens to is cancelled, sets the focus ring's field k to 1.0 and calls
 * invalidateSelf so the drawable is redrawn with that value; other events keep the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingCancelListener extends AnimatorListenerAdapter {
    public final FocusRingDrawable ring;

    public FocusRingCancelListener(FocusRingDrawable ring) {
        super();
        this.ring = ring;
    }


    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        ring.k = 1.0F;
        ring.invalidateSelf();
    }
}
