package unnamed;

/**
 * One recognition session asked of SpeechEngineManager: the language (a name of the engine's
 * list or a locale tag) and the engine the caller prefers (null lets the manager choose).
 */
public final class RecognitionRequest {
    public final String language;
    public final SpeechEngine.EngineType engineType;

    public RecognitionRequest(Builder builder) {
        this.language = builder.language;
        this.engineType = builder.engineType;
    }

    public static final class Builder {
        public final String language;
        public SpeechEngine.EngineType engineType;

        public Builder(String language) {
            this.language = language;
        }
    }
}
