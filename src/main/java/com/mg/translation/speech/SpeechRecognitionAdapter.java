package com.mg.translation.speech;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.engines.SystemSpeechEngine;
import com.mg.translation.speech.engines.VoskSpeechEngine;

/**
 * What the voice screens ask about speech input: the recognition mode the user chose (0 the
 * system recogniser, 1 Vosk offline, stored under "speech_recognition_mode"), the languages of
 * that mode and the Vosk models.
 */
public class SpeechRecognitionAdapter {
    public static volatile SpeechRecognitionAdapter instance;

    public final Context context;
    public final SpeechRecognitionManager manager;
    public int recognitionMode;

    public SpeechRecognitionAdapter(Context context) {
        this.context = context.getApplicationContext();
        this.manager = new SpeechRecognitionManager(this.context);
        this.recognitionMode = MmkvUtils.getInstance(this.context).getInt("speech_recognition_mode", 0);
    }

    public static SpeechRecognitionAdapter getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeechRecognitionAdapter.class) {
                if (instance == null) {
                    instance = new SpeechRecognitionAdapter(context);
                }
            }
        }
        return instance;
    }

    /** Whether the Vosk model of the language is complete on the phone. */
    public final boolean isModelDownloaded(String language) {
        return manager.voskEngine.isModelDownloaded(language);
    }

    /** Downloads the Vosk model of the language; the callback runs on the main thread. */
    public final void downloadModel(String language, SpeechRecognitionCallback.ModelCallback callback) {
        LanguageVO languageVO = VoskSpeechEngine.findLanguage(language, false);
        if (languageVO == null) {
            callback.onError("Language not supported: " + language);
            return;
        }
        VoskDownloadManager.getInstance(context).downloadModel(languageVO, callback);
    }

    /** The entry of the current mode's language list, or with useDefault its first entry. */
    public final LanguageVO findLanguage(String language, boolean useDefault) {
        return recognitionMode == 1 ? VoskSpeechEngine.findLanguage(language, useDefault)
                : SystemSpeechEngine.findLanguage(language, useDefault);
    }

    /** The language to listen in for a stored choice, falling back as findLanguage does. */
    public final LanguageVO getSpeechLanguage(String language, boolean useDefault) {
        LanguageVO languageVO = findLanguage(language, false);
        if (languageVO == null && language != null) {
            // The choice may have been stored by the other mode: keep it when that mode knows it.
            languageVO = recognitionMode == 1 ? SystemSpeechEngine.findLanguage(language, false)
                    : VoskSpeechEngine.findLanguage(language, false);
        }
        return languageVO != null ? languageVO : findLanguage(language, useDefault);
    }
}
