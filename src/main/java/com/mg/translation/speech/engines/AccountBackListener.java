package com.mg.translation.speech.engines;

import android.speech.SpeechRecognizer;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionConfig;

import unnamed.TimeoutTask;

/**
 * The posted start of a system recognition session: a fresh SpeechRecognizer per session, its
 * events forwarded by the engine's InnerRecognitionListener, and a watchdog that ends a session the
 * recogniser never closes.
 */
class AccountBackListener implements Runnable {
    /** Longer than any utterance plus the recogniser's own silence timeouts. */
    public static final long SESSION_TIMEOUT_MS = 30000L;

    public final SystemSpeechEngine engine;
    public final SpeechRecognitionConfig config;
    public final SpeechRecognitionCallback.SimpleCallback callback;

    public AccountBackListener(SystemSpeechEngine engine, SpeechRecognitionConfig config,
                               SpeechRecognitionCallback.SimpleCallback callback) {
        this.engine = engine;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A session started after this one was posted owns the engine now.
        if (engine.callback != callback) {
            return;
        }
        try {
            SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(engine.appContext);
            engine.recognizer = recognizer;
            recognizer.setRecognitionListener(engine.new InnerRecognitionListener());
            engine.timeoutTask = new TimeoutTask(engine, 0);
            engine.handler.postDelayed(engine.timeoutTask, SESSION_TIMEOUT_MS);
            recognizer.startListening(SystemSpeechEngine.createRecognitionIntent(config));
        } catch (Exception e) {
            engine.resetState();
            callback.onError("Failed to start recognition: " + e.getMessage());
        }
    }
}
