package com.mg.translation.tts;

import android.content.Context;

/**
 * The offline eSpeak NG voices. Its native library is not part of this app, so the engine
 * reports itself failed at start and the manager never picks it; a speak request that reaches it
 * anyway fails, and the manager moves on to the next engine.
 */
public class ESpeakTtsEngine extends BaseTtsEngine {

    @Override
    public EngineType getEngineType() {
        return EngineType.ESPEAK;
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public void initialize(Context context, TtsCallback.InitCallback callback) {
        this.context = context.getApplicationContext();
        reportInit(false, callback);
    }

    @Override
    public boolean isVoiceSupported(String language) {
        return false;
    }

    @Override
    public void speak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        notifyError(beginUtterance(callback), -1, "eSpeak NG not available");
    }
}
