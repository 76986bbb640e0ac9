package unnamed;

import com.mg.translation.floatview.AlertDialogView;

/**
 * Runs when the float alert dialog has faded out (mode 0): its owner is told, and removes the
 * dialog's window.
 */
public final class DialogRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DialogRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        AlertDialogView dialog = (AlertDialogView) target;
        if (dialog.listener != null) {
            dialog.listener.onDismiss();
        }
    }
}
