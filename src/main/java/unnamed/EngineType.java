package unnamed;

import android.content.Context;

/**
 * One text-to-speech engine as TtsEngineManager sees it: its kind and priority (lower speaks
 * first), its set-up, which languages it speaks, and speaking itself.
 */
public interface EngineType {

    enum EngineKind {
        SYSTEM, EDGE, GOOGLE, ESPEAK
    }

    enum State {
        IDLE, INITIALIZING, READY, SPEAKING, ERROR
    }

    EngineKind getType();

    int getPriority();

    String getEngineName();

    /** Starts set-up; the engine reports to the countdown whether it became ready. */
    void init(Context context, CountdownCallback countdown);

    /** Set up and not failed. */
    boolean isAvailable();

    boolean supportsLanguage(String languageTag);

    /** Speaks text; progress and errors go to options. */
    void speak(String text, TtsConfig config, SpeechOptions options);

    boolean isSpeaking();

    void stop();

    void setSpeechRate(float rate);
}
