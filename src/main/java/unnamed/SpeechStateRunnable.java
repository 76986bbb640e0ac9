package unnamed;

import com.mg.translation.floatview.FloatVoiceRecognitionView;

/**
 * Shows the recogniser's speech state on the voice window: state 0 is the start of speech
 * (recognizing), 1 its end (processing the result), 2 the recogniser being ready (speak now).
 */
public final class SpeechStateRunnable implements Runnable {
    public final FloatVoiceRecognitionView view;
    public final int state;

    public SpeechStateRunnable(FloatVoiceRecognitionView view, int state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        if (!view.attached) {
            return;
        }
        view.statusText.setText(state == 0 ? StringResources.float_voice_recognizing
                : state == 1 ? StringResources.float_voice_processing : StringResources.float_voice_speak_now);
    }
}
