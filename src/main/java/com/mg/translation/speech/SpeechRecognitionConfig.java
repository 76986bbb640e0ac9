package com.mg.translation.speech;

/**
 * What one recognition session asks for: the language (a language name of the engine's list or a
 * locale tag) and the engine to use.
 */
public class SpeechRecognitionConfig {
    public final String language;
    public final ISpeechRecognitionEngine.EngineType engineType;

    public SpeechRecognitionConfig(Builder builder) {
        this.language = builder.language;
        this.engineType = builder.engineType;
    }

    public static class Builder {
        public final String language;
        public ISpeechRecognitionEngine.EngineType engineType = ISpeechRecognitionEngine.EngineType.SYSTEM;

        public Builder(String language) {
            this.language = language;
        }
    }
}
