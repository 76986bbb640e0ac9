package unnamed;

import android.text.TextUtils;

import com.mg.translation.speech.SpeechRecognitionResult;
import com.mg.yurao.dialog.VoiceRecognitionDialog;

/**
 * A recognised utterance for the voice dialog, run on the main thread (kind 1): it is added to the
 * text of this session and shown; the whole text is handed on when the session finishes.
 */
public final class ResultRunnable implements Runnable {
    public final VoiceRecognitionDialog dialog;
    public final SpeechRecognitionResult result;
    public final int kind;

    public ResultRunnable(VoiceRecognitionDialog dialog, SpeechRecognitionResult result, int kind) {
        this.dialog = dialog;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (result == null || TextUtils.isEmpty(result.text)) return;
        if (dialog.resultBuilder.length() > 0) dialog.resultBuilder.append(' ');
        dialog.resultBuilder.append(result.text);
        VoiceRecognitionDialog.showResultText(dialog, dialog.resultBuilder.toString());
    }
}
