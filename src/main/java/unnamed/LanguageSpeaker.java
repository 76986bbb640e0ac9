package unnamed;

import android.content.Context;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.TtsCallback;
import com.mg.translation.tts.UnifiedTtsManager;

/**
 * Read-aloud for the result views and screens: a static front of UnifiedTtsManager, whose engines
 * (system, Edge, Google, eSpeak) are started on first use. The caller's callback hears one report
 * when speaking ends: code 0 when done, -1 on an error (with the message as second string).
 */
public final class LanguageSpeaker {
    /** Set while a queued speak runs (TaskRunnable2), cleared when the utterance ends or stops. */
    public static volatile boolean speaking;

    private LanguageSpeaker() {
    }

    /** SPEED_RATE_KEY from the settings; UnifiedTtsManager clamps it to 0.5-2.0 when speaking. */
    public static void setSpeechRate(float rate) {
        UnifiedTtsManager.getInstance().speed = rate;
    }

    /** Starts the engines if needed and runs task on the main thread once they are ready. */
    public static void initialize(Context context, Runnable task) {
        UnifiedTtsManager.getInstance().runWhenReady(context, task);
    }

    public static void runWhenReady(Context context, Runnable task) {
        initialize(context, task);
    }

    /** The language tag the engines take, or null when the language has none. */
    public static String toTtsLanguage(LanguageVO languageVO) {
        if (languageVO == null) {
            return null;
        }
        return languageVO.getLocaleTag();
    }

    /** Speaks text in the language's voice once the engines are ready. */
    public static void speak(Context context, String text, LanguageVO languageVO,
                             ReportCallbacks.CallbackBase callback) {
        String tag = toTtsLanguage(languageVO);
        initialize(context, () -> speakTag(text, tag, callback));
    }

    /** Speaks text with a language tag (e.g. "en-US") instead of a LanguageVO. */
    public static void speak(Context context, String text, String languageTag) {
        initialize(context, () -> speakTag(text, languageTag, null));
    }

    /** Speaks text for the "Auto" language: the engines pick the voice of the device's locale. */
    public static void speakAuto(String text, ReportCallbacks.CallbackBase callback) {
        speakTag(text, java.util.Locale.getDefault().toLanguageTag(), callback);
    }

    private static void speakTag(String text, String tag, ReportCallbacks.CallbackBase callback) {
        if (text == null || tag == null) {
            if (callback != null) {
                callback.onReport(-1, null, "Language not supported");
            }
            return;
        }
        speaking = true;
        UnifiedTtsManager.getInstance().speak(text, tag, new TtsCallback.SimpleSpeakCallback() {
            @Override
            public void onSpeakDone(String utteranceId) {
                speaking = false;
                if (callback != null) {
                    callback.onReport(0, utteranceId, null);
                }
            }

            @Override
            public void onSpeakError(int errorCode, String message, String utteranceId) {
                speaking = false;
                if (callback != null) {
                    callback.onReport(-1, utteranceId, message);
                }
            }
        });
    }

    /** Stops what is being said, e.g. when a result view closes. */
    public static void stop() {
        speaking = false;
        UnifiedTtsManager.getInstance().stopSpeaking();
    }

    /** Stops speaking when the screen that used it goes away; the engines stay for the next use. */
    public static void shutdown() {
        stop();
    }
}
