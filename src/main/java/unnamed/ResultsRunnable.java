package unnamed;

import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.VoiceRecognitionListener;

/**
 * Final recognition result on the voice window. A non-empty text is joined to the earlier results
 * with one space and shown; recognition then counts as finished. kind is kept for the holder
 * pattern.
 */
public final class ResultsRunnable implements Runnable {
    public final VoiceRecognitionListener listener;
    public final SessionRecognitionResult result;
    public final int kind;

    public ResultsRunnable(VoiceRecognitionListener listener, SessionRecognitionResult result, int kind) {
        this.listener = listener;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FloatVoiceRecognitionView view = listener.view;
        view.listening = false;
        view.resetWaves();
        String text = result == null || result.text == null ? "" : result.text.trim();
        if (text.isEmpty()) {
            // Earlier results stay; only an empty window says nothing was heard.
            if (view.resultBuilder.length() == 0) {
                view.statusText.setText(StringResources.float_voice_no_result);
            }
            return;
        }
        if (view.resultBuilder.length() > 0) {
            view.resultBuilder.append(' ');
        }
        view.resultBuilder.append(text);
        view.resultText.setText(view.resultBuilder.toString());
        view.statusText.setText(StringResources.float_voice_complete);
        // Scrolled after the text change, as for partial results.
        view.resultScroll.post(new StartNotifyTask(view, 4));
    }
}
