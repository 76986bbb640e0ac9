package unnamed;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionResult;
import com.mg.translation.speech.engines.VoskSpeechEngine;

/**
 * Hands a result to its receiver on the thread it is posted to.
 * mode 13: a final Vosk result (SpeechRecognitionResult) to the engine's current callback.
 */
public final class ResultPostTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int mode;

    public ResultPostTask(Object target, Object value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 13:
                SpeechRecognitionCallback.SimpleCallback callback = ((VoskSpeechEngine) target).callback;
                if (callback != null) {
                    callback.onResult((SpeechRecognitionResult) value);
                }
                break;
        }
    }
}
