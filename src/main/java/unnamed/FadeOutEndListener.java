package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.mg.translation.floatview.BaseFloatView;

/**
 * Ends BaseFloatView.fadeOutAndRun: once the whole view has faded out it is left invisible, the
 * animating guard is released and the caller's follow-up runs.
 */
public final class FadeOutEndListener extends AnimatorListenerAdapter {

    public final BaseFloatView owner;

    public final View view;

    public final Runnable onEnd;

    public FadeOutEndListener(BaseFloatView owner, View view, Runnable onEnd) {
        this.owner = owner;
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.animating = false;
        view.setAlpha(0f);
        view.setVisibility(View.INVISIBLE);
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
