package unnamed;

import android.text.TextUtils;

import com.mg.yurao.dialog.VoiceRecognitionDialog;

/**
 * Engine state changes of the voice dialog, run on the main thread. Kind 0: the recogniser is
 * ready, the dialog listens. Kind 1: the session finished: the text heard so far is handed on as
 * final and the dialog closes.
 */
public final class StateRunnable implements Runnable {
    public final VoiceRecognitionDialog dialog;
    public final int kind;

    public StateRunnable(VoiceRecognitionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            dialog.setState(1);
            if (dialog.resultListener != null) dialog.resultListener.onReady();
            return;
        }
        dialog.running = false;
        String text = dialog.resultBuilder.toString().trim();
        if (!TextUtils.isEmpty(text) && dialog.resultListener != null) {
            dialog.resultListener.onResult(text, true);
        }
        if (dialog.isShowing()) dialog.dismiss();
    }
}
