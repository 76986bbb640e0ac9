package com.mg.translation.tts;

/** Language, rate and pitch of one utterance; rate and pitch 1.0 are the engine's normal voice. */
public class TtsConfig {
    public final String language;
    public final float speed;
    public final float pitch;

    public TtsConfig(Builder builder) {
        this.language = builder.language;
        this.speed = builder.speed;
        this.pitch = builder.pitch;
    }

    public static class Builder {
        public final String language;
        public float speed = 1.0F;
        public float pitch = 1.0F;

        public Builder(String language) {
            this.language = language;
        }
    }
}
