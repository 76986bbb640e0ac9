package unnamed;

import android.view.View;

/**
 * Confirm button that runs the action it was given (mode 0: run it on the click).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ConfirmClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            default:
                ((Runnable) target).run();
                break;
        }
    }
}
