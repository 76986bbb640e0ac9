package unnamed;

import com.mg.translation.floatview.mode.FloatTranslateMode;

/**
 * Second step of the float ball's auto-hide (mode 11): 8 s after the ball was greyed
 * (TaskRunnable case 13) it becomes fully transparent. A touch brings it back through fadeIn.
 */
public final class handlerRemoveRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public handlerRemoveRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        FloatTranslateMode floatMode = (FloatTranslateMode) target;
        // A drag or a suspended ball keeps the ball visible.
        if (floatMode.ballView == null || floatMode.dragging || floatMode.suspended) {
            return;
        }
        floatMode.autoHidden = true;
        floatMode.setWindowAlpha(0f);
    }
}
