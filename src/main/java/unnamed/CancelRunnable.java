package unnamed;

import com.mg.translation.floatview.FloatVoiceRecognitionView;

/**
 * The recogniser was cancelled: the voice window stops listening and its waves, and asks for
 * speech again.
 */
public final class CancelRunnable implements Runnable {
    public final FloatVoiceRecognitionView view;

    public CancelRunnable(FloatVoiceRecognitionView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.listening = false;
        view.resetWaves();
        if (view.attached) {
            view.statusText.setText(StringResources.float_voice_speak_hint);
        }
    }
}
