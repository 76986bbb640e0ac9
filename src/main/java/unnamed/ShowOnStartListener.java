/*
 * Animator listener that sets its view VISIBLE as soon as the animation starts; a null view is
 * ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowOnStartListener extends AnimatorListenerAdapter {

    public final View view;

    public ShowOnStartListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
