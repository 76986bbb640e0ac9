/*
 * Reports a model download started from the direction dialog back into that dialog's views and
 * state. Progress appears as text on the start button. A failure re-enables that button with a
 * download prompt. Success marks the chosen side ready, restores the button, passes the language
 * code and the forward flag to the dialog's listener, then closes the dialog. The dialog's
 * forwardSelected flag decides which side counts as downloaded, so it must still reflect the
 * user's choice when onSuccess runs.
 */
package com.mg.yurao.dialog;

import android.graphics.Color;
import android.widget.Toast;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.yurao.R;

/**
 * 模型下载回调
 */
class DirectionDownloadCallback implements SpeechRecognitionCallback.ModelCallback {
    /**
     * languageName is only used in the progress text; languageCode is the value handed to the
     * direction listener on success.
     */
    public final String languageName;
    public final String languageCode;
    public final VoskDirectionDialog dialog;

    public DirectionDownloadCallback(VoskDirectionDialog dialog, String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.dialog = dialog;
    }

    @Override
    public void onError(String error) {
        Toast.makeText(dialog.context, dialog.context.getString(R.string.voice_download_failed, error),
                Toast.LENGTH_LONG).show();
        dialog.binding.startButton.setEnabled(true);
        dialog.binding.startButton.setText(R.string.voice_download_first);
    }

    @Override
    public void onProgress(int progress, long downloaded, long total) {
        // With progress 42 this shows the downloading label for languageName followed by " 42%".
        dialog.binding.startButton.setText(
                dialog.context.getString(R.string.vosk_downloading_model, languageName) + " " + progress + "%");
    }

    @Override
    public void onSuccess() {
        Toast.makeText(dialog.context, R.string.vosk_download_complete, Toast.LENGTH_SHORT).show();
        // Any state other than forwardSelected, including neither side being selected, marks the
        // reverse side ready.
        if (dialog.forwardSelected) {
            dialog.forwardReady = true;
            dialog.binding.forwardOption.statusText.setText(R.string.vosk_model_ready);
            dialog.binding.forwardOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
        } else {
            dialog.reverseReady = true;
            dialog.binding.reverseOption.statusText.setText(R.string.vosk_model_ready);
            dialog.binding.reverseOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
        }

        dialog.binding.startButton.setEnabled(true);
        dialog.binding.startButton.setText(R.string.voice_start_recording);
        VoskDirectionDialog.OnDirectionSelectedListener listener = dialog.directionListener;
        if (listener != null) {
            listener.onDirectionSelected(languageCode, dialog.forwardSelected);
        }

        // Dismiss only while still showing; any exception from dismissing is swallowed so the
        // success path still completes.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
