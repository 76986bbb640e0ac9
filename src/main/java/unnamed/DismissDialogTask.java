/*
 * Closes the host's dialog if it is showing, first removing message 1 from the host's handler; any
 * error is logged rather than thrown.
 */
package unnamed;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    public final DialogHost2 host;

    public DismissDialogTask(DialogHost2 dialogHost2) {
        this.host = dialogHost2;
    }

    @Override
    public final void run() {
        DialogHost2 dialogHost2 = this.host;
        Dialog dialog = dialogHost2.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialogHost2.handler.removeMessages(1);
            dialogHost2.dialog.dismiss();
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }
}
