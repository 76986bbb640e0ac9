package unnamed;

import android.view.View;

import com.mg.translation.floatview.TranslationView;

/**
 * Hides the one-time tip title of a capture result once its time is up. mode is kept for the
 * holder pattern; the target is always a TranslationView.
 */
public final class HideTipRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public HideTipRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        TranslationView view = (TranslationView) target;
        // Nothing to hide once the view has been released.
        if (view.released) {
            return;
        }
        view.binding.tvTitle.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.binding.tvTitle.setVisibility(View.GONE);
            }
        }).start();
    }
}
