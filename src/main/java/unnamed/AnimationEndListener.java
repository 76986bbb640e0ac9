/*
 * Handles animation end and repeat events for several unrelated targets, with index choosing how
 * target is cast and used. Index 1 finishes an AnimatorSetHolder and then tells its listeners.
 * Index 2 clears a view's animator tag. Index 0 advances a CyclingAnimatorDelegate's colour on
 * each repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int index;
    public final Object target;

    public AnimationEndListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatorSetHolder animatorSetHolder = (AnimatorSetHolder) target;
                AnimatorSetHolder.finishAnimation(animatorSetHolder);
                ArrayList listeners = animatorSetHolder.listeners;
                // Listeners run only when a list exists and the set was not cancelled; the size is
                // read once, before the loop starts.
                if (listeners != null && !animatorSetHolder.cancelled) {
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((AnimatorHelper.AnimatorListenerCallback) listener).onAnimationEnd(animatorSetHolder);
                    }
                }
                return;
            case 2:
                View view = (View) target;
                // A null view target is ignored.
                if (view != null) {
                    view.setTag(ViewAttacher.animatorTagId, null);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.index) {
            case 0:
                super.onAnimationRepeat(animator);
                CyclingAnimatorDelegate delegate = (CyclingAnimatorDelegate) this.target;
                // Steps colorIndex forward by STEPS.length and wraps it by the colour count; for
                // example, with four steps and three colours, index 2 becomes (2 + 4) % 3 = 0.
                delegate.colorIndex = (delegate.colorIndex + CyclingAnimatorDelegate.STEPS.length) % delegate.spec.colors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
