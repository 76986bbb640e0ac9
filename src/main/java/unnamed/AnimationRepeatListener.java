/*
 * Moves the drawing delegate it holds to its next color each time the animator it listens to
 * repeats, and sets the delegate's shouldResetColors flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationRepeatListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDrawingDelegate host;

    public AnimationRepeatListener(LinearIndeterminateDrawingDelegate drawingDelegate) {
        this.host = drawingDelegate;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        LinearIndeterminateDrawingDelegate drawingDelegate = this.host;
        // The index wraps around the palette: with 3 colors, index 2 becomes (2 + 1) % 3 = 0.
        drawingDelegate.colorIndex = (drawingDelegate.colorIndex + 1) % this.host.spec.colors.length;
        this.host.shouldResetColors = true;
    }
}
