package com.mg.translation.tts;

import android.content.Context;

/**
 * One text-to-speech engine of UnifiedTtsManager. Engines are tried in ascending getPriority
 * order, the Edge voices first when they cover the language.
 */
public interface ITtsEngine {

    enum EngineType {
        SYSTEM,
        EDGE,
        GOOGLE,
        ESPEAK
    }

    EngineType getEngineType();

    int getPriority();

    /** Reports back once through the callback, ready or failed. */
    void initialize(Context context, TtsCallback.InitCallback callback);

    boolean isInitialized();

    /** language is a BCP 47 tag or an app language code such as "zh-CN" or "en". */
    boolean isVoiceSupported(String language);

    void speak(String text, TtsConfig config, TtsCallback.SpeakCallback callback);

    boolean isSpeaking();

    void stop();
}
