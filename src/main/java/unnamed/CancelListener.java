package unnamed;

import android.content.DialogInterface;

import com.mg.yurao.dialog.VoiceRecognitionDialog;

/**
 * Back press on the voice dialog (kind 2): what was heard is dropped, so a later session starts
 * empty; the dismiss that follows stops the engine.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public CancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        VoiceRecognitionDialog dialog = (VoiceRecognitionDialog) target;
        dialog.resultBuilder.setLength(0);
        dialog.stopPulseAnimations();
    }
}
