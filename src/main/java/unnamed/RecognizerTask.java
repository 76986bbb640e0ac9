package unnamed;

import android.speech.SpeechRecognizer;

/**
 * Tears down a system SpeechRecognizer that the engine has already detached, after the listener
 * method that ended its session has returned. mode 0: reset of a running session (cancel first);
 * 1: after an error; 2: after the results.
 */
public final class RecognizerTask implements Runnable {
    public final Object target;
    public final int mode;

    public RecognizerTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        SpeechRecognizer recognizer = (SpeechRecognizer) target;
        switch (mode) {
            case 0:
                recognizer.cancel();
                recognizer.destroy();
                break;
            case 1:
            case 2:
                recognizer.destroy();
                break;
        }
    }
}
