package unnamed;

import com.mg.yurao.dialog.VoiceRecognitionDialog;

/**
 * Text for the voice dialog, run on the main thread. Kind 1: a partial result, shown after what
 * was already recognised. Kind 0: an error message; the session ends in the error state.
 */
public final class ShowTextRunnable implements Runnable {
    public final VoiceRecognitionDialog dialog;
    public final String text;
    public final int kind;

    public ShowTextRunnable(VoiceRecognitionDialog dialog, String text, int kind) {
        this.dialog = dialog;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            VoiceRecognitionDialog.showResultText(dialog, dialog.resultBuilder.toString() + text);
            if (dialog.resultListener != null) dialog.resultListener.onResult(text, false);
            return;
        }
        dialog.running = false;
        dialog.setState(3);
        VoiceRecognitionDialog.showResultText(dialog, text);
        if (dialog.resultListener != null) dialog.resultListener.onError(text);
    }
}
