package unnamed;

import java.util.Locale;

/**
 * Common state of the text-to-speech engines: the engine state, the utterance being spoken and
 * where its progress goes, plus the language tag to Locale conversion they all use.
 */
public abstract class TtsEngineBase implements EngineType {
    public volatile State state = State.IDLE;
    public volatile String currentUtteranceId;
    /** Receives the progress of the current speak call; set by speak. */
    public volatile SpeechOptions options;

    @Override
    public boolean isAvailable() {
        return state == State.READY || state == State.SPEAKING;
    }

    @Override
    public boolean isSpeaking() {
        return state == State.SPEAKING;
    }

    @Override
    public void setSpeechRate(float rate) {
    }

    /** The utterance finished: the engine is free again and the caller is told. */
    public void onUtteranceDone(String utteranceId) {
        state = State.READY;
        currentUtteranceId = null;
        SpeechOptions current = options;
        if (current != null) {
            current.onDone(utteranceId);
        }
    }

    /** Speaking failed: the engine stays usable and the caller gets the code and message. */
    public void reportError(int code, String utteranceId, String message) {
        if (state == State.SPEAKING) {
            state = State.READY;
        }
        currentUtteranceId = null;
        SpeechOptions current = options;
        if (current != null) {
            current.onError(code, utteranceId, message);
        }
    }

    /** "en", "en-US" or "en_US" to a Locale; a null or empty tag gives the default locale. */
    public static Locale toLocale(String languageTag) {
        if (languageTag == null || languageTag.isEmpty()) {
            return Locale.getDefault();
        }
        String[] parts = languageTag.split("[_-]");
        if (parts.length >= 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0]);
    }
}
