/*
 * Animation-end listener whose kind picks the action: kind 0 hides the icon of a
 * ClearTextEndIconDelegate's iconLayout with setIconVisible(false), and any other kind sets field
 * b of an ExpandableTransformationBehavior to null. owner must match kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public ExpandableAnimatorListener(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int n = this.kind;
        Object object = this.owner;
        switch (n) {
            default: {
                ((ExpandableTransformationBehavior)object).b = null;
                return;
            }
            case 0: 
        }
        ((ClearTextEndIconDelegate)object).iconLayout.setIconVisible(false);
    }
}
