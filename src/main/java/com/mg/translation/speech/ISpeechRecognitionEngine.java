package com.mg.translation.speech;

import android.content.Context;

/**
 * A speech recogniser the conversation and voice screens can switch between: the system
 * SpeechRecognizer (online or on-device, whatever the phone offers) or Vosk with a downloaded model.
 * The engines implement different halves of the optional methods, so those have defaults that
 * hand on to the engine's own variant.
 */
public interface ISpeechRecognitionEngine {

    /** Where an engine is between initialize and the end of a session. */
    enum EngineState {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        LISTENING,
        PROCESSING,
        ERROR
    }

    /** Which recogniser produced a result or should take a request. */
    enum EngineType {
        SYSTEM,
        VOSK
    }

    void initialize(Context context, SpeechRecognitionCallback.InitCallback callback);

    boolean isInitialized();

    boolean isLanguageSupported(String language);

    void startListening(SpeechRecognitionConfig config, SpeechRecognitionCallback.SimpleCallback callback);

    /**
     * Whether recognition works without a connection (Vosk does, with its model). An engine
     * overrides this or requiresNetwork; each default is the negation of the other.
     */
    default boolean supportsOffline() {
        return !requiresNetwork();
    }

    /** The system recogniser may use the network; engines that need none say false. */
    default boolean requiresNetwork() {
        return !supportsOffline();
    }

    /** Whether a language can be recognised right now, e.g. its model is on the phone. */
    default boolean isLanguageAvailable(String language) {
        return isLanguageSupported(language) && isModelDownloaded(language);
    }

    /** Engines without models of their own have everything they need. */
    default boolean isModelDownloaded(String language) {
        return isLanguageSupported(language);
    }

    /** Ends the session and delivers what was heard; an engine overrides this or resetState. */
    default void stop() {
        resetState();
    }

    /** Drops the session without a result; an engine overrides this or cancelListening. */
    default void cancel() {
        cancelListening();
    }

    default void cancelListening() {
        cancel();
    }

    default void resetState() {
        stop();
    }
}
