package com.mg.translation.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/** The phone's own TextToSpeech service; works offline for the voices installed. */
public class SystemTtsEngine extends BaseTtsEngine {
    public TextToSpeech tts;

    @Override
    public EngineType getEngineType() {
        return EngineType.SYSTEM;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void initialize(Context context, TtsCallback.InitCallback callback) {
        this.context = context.getApplicationContext();
        tts = new TextToSpeech(this.context, status -> {
            boolean ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        notifyStart(utteranceId);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        notifyDone(utteranceId);
                    }

                    @Override
                    @Deprecated
                    public void onError(String utteranceId) {
                        notifyError(utteranceId, TextToSpeech.ERROR, "TTS playback error");
                    }

                    @Override
                    public void onError(String utteranceId, int errorCode) {
                        notifyError(utteranceId, errorCode, "TTS playback error: " + errorCode);
                    }
                });
            }
            reportInit(ready, callback);
        });
    }

    @Override
    public boolean isVoiceSupported(String language) {
        if (tts == null || !initialized || language == null || language.isEmpty()) {
            return false;
        }
        return tts.isLanguageAvailable(toLocale(language)) >= TextToSpeech.LANG_AVAILABLE;
    }

    @Override
    public void speak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        String utteranceId = beginUtterance(callback);
        if (tts == null) {
            notifyError(utteranceId, TextToSpeech.ERROR, "TTS is null");
            return;
        }
        Locale locale = toLocale(config.language);
        if (tts.setLanguage(locale) < TextToSpeech.LANG_AVAILABLE) {
            notifyError(utteranceId, TextToSpeech.ERROR_NOT_INSTALLED_YET, "No voice for " + config.language);
            return;
        }
        tts.setSpeechRate(config.speed);
        tts.setPitch(config.pitch);
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId) != TextToSpeech.SUCCESS) {
            notifyError(utteranceId, TextToSpeech.ERROR, "TTS speak failed");
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (tts != null) {
            tts.stop();
        }
    }
}
