package com.mg.translation.speech;

/**
 * The final text of a session with how sure the engine is (0 to 1), which engine heard it and how
 * long the session took in milliseconds.
 */
public class SpeechRecognitionResult {
    public final String text;
    public final float confidence;
    public final ISpeechRecognitionEngine.EngineType engineType;
    /** Time from startListening to the result; the system engine sets recognitionTime, Vosk durationMs. */
    public final long recognitionTime;
    public final long durationMs;

    public SpeechRecognitionResult(Builder builder) {
        this.text = builder.text;
        this.confidence = builder.confidence;
        this.engineType = builder.engineType;
        this.recognitionTime = builder.recognitionTime != 0 ? builder.recognitionTime : builder.durationMs;
        this.durationMs = builder.durationMs != 0 ? builder.durationMs : builder.recognitionTime;
    }

    public static class Builder {
        public final String text;
        public float confidence = 1.0F;
        public ISpeechRecognitionEngine.EngineType engineType;
        public long recognitionTime;
        public long durationMs;

        public Builder(String text) {
            this.text = text;
        }
    }
}
