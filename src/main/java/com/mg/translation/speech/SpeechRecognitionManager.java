package com.mg.translation.speech;

import android.content.Context;

import com.mg.translation.speech.engines.SystemSpeechEngine;
import com.mg.translation.speech.engines.VoskSpeechEngine;

/**
 * Owns the two recognisers, initialises them once and runs each session on the engine its
 * config names. The engine of the running session is kept in engine, so a screen can cancel it.
 */
public class SpeechRecognitionManager {
    public final Context context;
    public final SystemSpeechEngine systemEngine = new SystemSpeechEngine();
    public final VoskSpeechEngine voskEngine = new VoskSpeechEngine();
    /** Engine of the current session, or null when none runs. */
    public ISpeechRecognitionEngine engine;

    private static volatile SpeechRecognitionManager instance;

    /** The app's one manager, so every screen shares the two engines and their loaded models. */
    public static SpeechRecognitionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeechRecognitionManager.class) {
                if (instance == null) {
                    instance = new SpeechRecognitionManager(context);
                }
            }
        }
        return instance;
    }

    public SpeechRecognitionManager(Context context) {
        this.context = context.getApplicationContext();
        initialize(systemEngine);
        initialize(voskEngine);
    }

    /** Failures leave the engine uninitialised; its startListening then reports the error. */
    public final void initialize(ISpeechRecognitionEngine target) {
        target.initialize(context, new SpeechRecognitionCallback.InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        });
    }

    /** The Vosk engine, once it has been given the context that locates its models. */
    public final VoskSpeechEngine getEngine() {
        return voskEngine.isInitialized() ? voskEngine : null;
    }

    public final ISpeechRecognitionEngine getEngine(ISpeechRecognitionEngine.EngineType type) {
        return type == ISpeechRecognitionEngine.EngineType.VOSK ? voskEngine : systemEngine;
    }

    /** Starts a session on the engine of config, ending the one still running on the other engine. */
    public final void startListening(SpeechRecognitionConfig config, SpeechRecognitionCallback.SimpleCallback callback) {
        ISpeechRecognitionEngine target = getEngine(config.engineType);
        if (engine != null && engine != target) {
            engine.cancel();
        }
        if (!target.isInitialized()) {
            initialize(target);
        }
        engine = target;
        target.startListening(config, callback);
    }

    /** Ends the running session; the engine reports what it heard so far. */
    public final void stop() {
        if (engine != null) {
            engine.stop();
        }
    }
}
