/*
 * Animator listener that, once the animation ends, makes its view INVISIBLE so it keeps its layout
 * space; a null view is ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {

    public final View view;

    public HideOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            // Alpha goes back to 1 because the fade that used this listener left it at 0, and the
            // next showing should be opaque.
            view.setAlpha(1f);
        }
    }
}
