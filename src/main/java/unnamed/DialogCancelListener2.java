/*
 * On dialog cancel, stops any recognition the owning VoiceRecognitionDialog has running, tells its
 * result listener if one is set, and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final VoiceRecognitionDialog owner;

    public DialogCancelListener2(VoiceRecognitionDialog owner) {
        this.owner = owner;
    }

    public final void onCancel(DialogInterface anInterface) {
        VoiceRecognitionDialog voiceRecognitionDialog = this.owner;
        // The busy flag is cleared after stopping, so a later cancel skips stop.
        if (voiceRecognitionDialog.busy) {
            voiceRecognitionDialog.recognizer.stop();
            voiceRecognitionDialog.busy = false;
        }
        VoiceRecognitionDialog.ResultListener resultListener = voiceRecognitionDialog.resultListener;
        // The listener is optional, and when none is set the dialog is still dismissed.
        if (resultListener != null) {
            resultListener.onCancelled();
        }
        voiceRecognitionDialog.dismiss();
    }
}
