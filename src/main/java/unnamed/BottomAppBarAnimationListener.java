/*
 * Listens to a bottom app bar animation. When the animation ends without a cancel, it calls
 * bottomAppBar.n with the stored menu view, alignment mode, animate flag and false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView view, int alignmentMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = view;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        if (!cancelled) {
            int alignmentMode = this.alignmentMode;
            boolean animate = this.animate;
            // Copies the fields to locals before the call, and the trailing false is fixed for
            // every call from this listener.
            bottomAppBar.n(menuView, alignmentMode, animate, false);
        }
    }

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int alignmentMode;
    public final boolean animate;
    /**
     * Animator calls onAnimationEnd after onAnimationCancel as well, so this flag suppresses the
     * follow-up call. It is never reset.
     */
    public boolean cancelled;

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }
}
