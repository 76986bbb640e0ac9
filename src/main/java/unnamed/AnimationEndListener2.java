/*
 * Relays the end of an Animator to its AnimationController, then tells the controller's callback,
 * if one is set, about the controller's target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimationController owner;

    public AnimationEndListener2(AnimationController controller) {
        this.owner = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimationController controller = this.owner;
        // The controller is finished before its callback is told, and this happens even when no
        // callback is set.
        controller.finishAnimation();
        AnimatableWithCallback.Callback callback = controller.callback;
        if (callback != null) {
            callback.onAnimationFinished(controller.target);
        }
    }
}
