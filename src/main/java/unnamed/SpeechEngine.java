package unnamed;

import android.content.Context;

/**
 * One speech recogniser of SpeechEngineManager: the platform SpeechRecognizer
 * (SpeechRecognitionEngine) or Vosk with a downloaded model (VoskRecognizer). The listener types
 * come from SpeechListeners. The engines implement different names for the same questions, so the
 * manager's names default to the engine's own.
 */
public interface SpeechEngine extends SpeechListeners {

    enum EngineType {
        SYSTEM,
        VOSK,
        WHISPER
    }

    enum EngineState {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        LISTENING,
        PROCESSING,
        ERROR
    }

    /** Reports back through completeSecond when ready, completeFirst when it failed. */
    void initialize(Context context, EngineInitCountdownCallback callback);

    boolean isOffline();

    boolean isLanguageSupported(String language);

    void startListening(RecognitionRequest request, RecognitionListener2 listener);

    /** Ends the session; the listener hears nothing more. */
    void stopListening();

    /** Ends the session and tells the listener onCancelled. */
    void cancel();

    /** Initialised and usable; an engine overrides this or isAvailable. */
    default boolean isInitialized() {
        return isAvailable();
    }

    default boolean isAvailable() {
        return isInitialized();
    }

    /** An engine overrides this or isListening. */
    default boolean isActive() {
        return isListening();
    }

    default boolean isListening() {
        return isActive();
    }

    /** Engines without models have all they need. */
    default boolean isModelDownloaded(String language) {
        return true;
    }

    /** Whether the language can be recognised now, i.e. supported and its model present. */
    default boolean isLanguageReady(String language) {
        return isLanguageSupported(language) && isModelDownloaded(language);
    }

    default boolean supportsLanguage(String language) {
        return isLanguageSupported(language);
    }

    /** Offline engines recognise with a model that must be downloaded first. */
    default boolean needsModel() {
        return isOffline();
    }

    default void start(RecognitionRequest request, RecognitionListener2 listener) {
        startListening(request, listener);
    }

    /** Frees the engine when its screen is gone; a running session is stopped. */
    default void release() {
        stopListening();
    }
}
