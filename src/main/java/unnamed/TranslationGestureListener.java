package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mg.translation.floatview.TranslationView;

/**
 * Gestures on a capture result: a fling is the close gesture, which the view honours only when
 * the gesture close setting is on.
 */
public final class TranslationGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TranslationView view;

    public TranslationGestureListener(TranslationView view) {
        this.view = view;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        view.onGestureClose();
        return true;
    }
}
