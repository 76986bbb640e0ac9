package com.mg.translation.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.tts.UnifiedTtsManager;

/**
 * Speech for the capture service when the phone's own TextToSpeech cannot speak the target
 * language: the text goes to UnifiedTtsManager's engines (Edge, Google, system), and when none
 * speaks the language the user is told through the toast callback.
 */
public final class TtsManager {
    public static volatile TtsManager instance;

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Shows a short message to the user, e.g. as a Toast. */
    public interface ToastCallback {
        void show(String message);
    }

    public TtsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TtsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TtsManager.class) {
                if (instance == null) {
                    instance = new TtsManager(context);
                }
            }
        }
        return instance;
    }

    /** Speaks text in the language's voice, or tells the user that no voice speaks it. */
    public void speakOrToast(String text, LanguageVO language, ToastCallback toast) {
        UnifiedTtsManager tts = UnifiedTtsManager.getInstance();
        tts.runWhenReady(context, () -> {
            String tag = language.getLocaleTag();
            if (!tts.hasEngineFor(tag)) {
                toast.show(context.getString(R.string.voice_not_support_str));
                return;
            }
            tts.speak(text, tag, new TtsCallback.SimpleSpeakCallback() {
                @Override
                public void onSpeakDone(String utteranceId) {
                    // Nothing follows a finished utterance; the service speaks again on the next result.
                }

                @Override
                public void onSpeakError(int errorCode, String message, String utteranceId) {
                    mainHandler.post(() -> toast.show(context.getString(R.string.voice_not_support_str)));
                }
            });
        });
    }

    /** Stops whatever the engines are saying, e.g. when the capture service ends. */
    public void release() {
        UnifiedTtsManager.getInstance().stopSpeaking();
    }
}
