package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Resets the element's translationY and calls {@link TranslationHolder#setOffset(float)}(0)
 * when the animation ends.
 */
public final class TranslationResetListener extends AnimatorListenerAdapter {

    public final TranslationHolder owner;

    public TranslationResetListener(TranslationHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Both the view translation and the holder offset are cleared, so they agree after the
        // animation.
        owner.elementView.setTranslationY(0);
        owner.setOffset(0);
    }
}
