package unnamed;

import com.mg.translation.speech.engines.SystemSpeechEngine;

/**
 * Watchdog of a system recognition session. mode 0: a session still open when it fires is
 * cancelled, so its callback hears onCancelled instead of waiting forever.
 */
public final class TimeoutTask implements Runnable {
    public final Object target;
    public final int mode;

    public TimeoutTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                SystemSpeechEngine engine = (SystemSpeechEngine) target;
                if (engine.timeoutTask == this && (engine.state == SystemSpeechEngine.EngineState.LISTENING
                        || engine.state == SystemSpeechEngine.EngineState.PROCESSING)) {
                    engine.timeoutTask = null;
                    engine.cancelListening();
                }
                break;
        }
    }
}
