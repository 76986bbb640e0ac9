package unnamed;

import com.mg.translation.floatview.BottomLanguageSelectView;

/**
 * Runs when a float panel's slide-out animation ends. Mode 1: the bottom language panel has
 * slid away, so it is removed from the window.
 */
public final class AnimationEndCallback implements Runnable {
    public final int mode;
    public final Object target;

    public AnimationEndCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
            default:
                ((BottomLanguageSelectView) target).onLayoutChanged();
                break;
        }
    }
}
