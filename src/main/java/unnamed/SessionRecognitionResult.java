package unnamed;

/**
 * The final text of a recognition session, how sure the engine is (0 to 1), which engine heard
 * it and how long the session took in milliseconds.
 */
public final class SessionRecognitionResult {
    public final String text;
    public final float confidence;
    public final SpeechEngine.EngineType engineType;
    public final long durationMs;

    public SessionRecognitionResult(RecognitionResultBuilder builder) {
        this.text = builder.text;
        this.confidence = builder.confidence;
        this.engineType = builder.engineType;
        this.durationMs = builder.durationMs;
    }

    public static final class RecognitionResultBuilder {
        public final String text;
        public float confidence = 1.0F;
        public SpeechEngine.EngineType engineType;
        public long durationMs;

        public RecognitionResultBuilder(String text) {
            this.text = text;
        }
    }
}
