package unnamed;

import android.view.ViewGroup;

import com.mg.translation.floatview.FloatOptionSelectView;

/**
 * Caps the option list's scroll area at maxHeight pixels once it has been laid out, so a long list
 * scrolls inside the card instead of growing past the screen.
 */
public final class ScrollHeightLimitRunnable implements Runnable {
    public final FloatOptionSelectView view;
    public final int maxHeight;

    public ScrollHeightLimitRunnable(FloatOptionSelectView view, int maxHeight) {
        this.view = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void run() {
        if (maxHeight <= 0 || view.scrollView.getHeight() <= maxHeight) {
            return;
        }
        ViewGroup.LayoutParams params = view.scrollView.getLayoutParams();
        params.height = maxHeight;
        view.scrollView.setLayoutParams(params);
    }
}
