package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.floatview.TranslationView;

/**
 * Ends the capture once a result view has faded out; the listener removes the view.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final TranslationView view;

    public FadeOutListener(TranslationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CaptureStopListener listener = view.listener;
        if (listener != null) {
            listener.onCaptureStop();
        }
    }
}
