package unnamed;

import org.vosk.Model;
import org.vosk.Recognizer;
import org.vosk.android.SpeechService;

/**
 * Main-thread steps of the Vosk recogniser.
 * mode 1: the model of the session is loaded (VoiceRecognitionTask): open the microphone service on it
 * and tell the listener that speech may begin; a failure ends the session with onError.
 */
public final class PostedTask implements Runnable {
    /** Vosk's small models are trained on 16 kHz audio. */
    public static final float SAMPLE_RATE = 16000.0F;

    public final Object target;
    public final int mode;
    public final Object value;
    public final Object extra;

    public PostedTask(Object target, int mode, Object value, Object extra) {
        this.target = target;
        this.mode = mode;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1: {
                VoskRecognizer recognizer = (VoskRecognizer) target;
                SpeechListeners.RecognitionListener2 listener = (SpeechListeners.RecognitionListener2) extra;
                // A cancel or a newer session while the model loaded owns the engine now.
                if (recognizer.listener != listener) {
                    return;
                }
                try {
                    SpeechService speechService = new SpeechService(new Recognizer((Model) value, SAMPLE_RATE), SAMPLE_RATE);
                    recognizer.speechService = speechService;
                    recognizer.state = SpeechEngine.EngineState.LISTENING;
                    speechService.startListening(new VoskListener(recognizer));
                    listener.onReadyForSpeech();
                } catch (Exception e) {
                    recognizer.state = SpeechEngine.EngineState.ERROR;
                    recognizer.listener = null;
                    listener.onError(-1, "Failed to start Vosk: " + e.getMessage());
                }
                break;
            }
        }
    }
}
