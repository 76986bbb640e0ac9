/*
 * Updates a VoskDirectionDialog's UI as a speech model download proceeds, and does nothing when
 * the dialog is no longer showing. On success it marks the option chosen by firstSelected (forward
 * or reverse) as ready and re-enables the start button. It then passes the model id to the
 * dialog's direction listener and dismisses the dialog. onPartialText shows the download-failed
 * message with the given text and resets the button to ask for a download. onProgress writes the
 * model name and a percentage into the button label.
 */
package unnamed;

import android.graphics.Color;
import android.widget.Toast;

import com.mg.yurao.R;

/**
 * Listener for model download progress and completion.
 */
public final class ModelDownloadListener implements SpeechListeners.ResultListener {
    public final VoskDirectionDialog dialog;
    public final String modelName;
    public final String modelId;

    public ModelDownloadListener(VoskDirectionDialog dialog, String modelName, String modelId) {
        this.dialog = dialog;
        this.modelName = modelName;
        this.modelId = modelId;
    }

    @Override
    public final void onSuccess() {
        if (dialog.isShowing()) {
            Toast.makeText(dialog.context, R.string.vosk_download_complete, Toast.LENGTH_SHORT).show();
            
            // Mark the corresponding model as ready
            if (dialog.firstSelected) {
                // firstSelected decides which option's ready flag and status text change. The same
                // flag is later passed to the direction listener.
                dialog.firstReady = true;
                dialog.binding.forwardOption.statusText.setText(R.string.vosk_model_ready);
                // The green colour is parsed from a hex string each time to mark the ready state.
                dialog.binding.forwardOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
            } else {
                dialog.secondReady = true;
                dialog.binding.reverseOption.statusText.setText(R.string.vosk_model_ready);
                dialog.binding.reverseOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
            }
            
            dialog.binding.startButton.setEnabled(true);
            dialog.binding.startButton.setText(R.string.voice_start_recording);
            if (dialog.directionListener != null) {
                dialog.directionListener.onDirectionSelected(modelId, dialog.firstSelected);
            }
            try {
                // isShowing is checked again after the direction listener has run. Any exception
                // from dismiss is swallowed so onSuccess does not throw at this point.
                if (dialog.isShowing()) dialog.dismiss();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void onPartialText(String text) {
        if (dialog.isShowing()) {
            Toast.makeText(dialog.context, dialog.context.getString(R.string.voice_download_failed, text), Toast.LENGTH_LONG).show();
            dialog.binding.startButton.setEnabled(true);
            dialog.binding.startButton.setText(R.string.voice_download_first);
        }
    }

    @Override
    public final void onProgress(int phrase, long finished, long total) {
        if (dialog.isShowing()) {
            // The percentage shown is phrase alone; finished and total do not enter the label.
            String text = dialog.context.getString(R.string.vosk_downloading_model, modelName) + " " + phrase + "%";
            dialog.binding.startButton.setText(text);
        }
    }
}
