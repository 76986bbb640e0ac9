/*
 * Keeps two animator collections in step with an animator's lifetime. On start it adds the
 * animator to the owning Transition's currentAnimators. On end it removes it from that list and
 * from the captured IndexedMap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final Transition owner;
    public final IndexedMap animators;

    public AnimatorTracker(Transition owner, IndexedMap animators) {
        this.owner = owner;
        this.animators = animators;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.animators.remove(animator);
        this.owner.currentAnimators.remove(animator);
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.currentAnimators.add(animator);
    }
}
