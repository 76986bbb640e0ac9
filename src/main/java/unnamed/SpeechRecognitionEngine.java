/*
 * Wraps Android's SpeechRecognizer behind the SpeechEngine interface. initialize checks platform
 * availability and reports through the countdown callback, and startListening rejects calls until
 * that check has passed. startListening stores the listener and the start time, then posts the
 * actual start to the handler. RecognitionCallbacks turns platform events into
 * RecognitionListener2 calls and moves state through LISTENING, PROCESSING and READY. listener,
 * recognizer and the two timeout tasks are per-session state shared by the callbacks,
 * stopListening and cancel, and the ending paths clear them and hand the recognizer to a task
 * posted on the handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import com.mg.translation.language.LanguageVO;

import java.util.ArrayList;

public final class SpeechRecognitionEngine implements SpeechEngine {
    /**
     * Filled once by the static initializer. Its order matters because findLanguage falls back to
     * index 0, the Chinese entry.
     */
    public static final ArrayList LANGUAGES = new ArrayList();
    /**
     * Becomes true only in initialize, when the platform reports recognition available.
     * startListening refuses to start while it is false.
     */
    public boolean available;
    public Context context;
    public Handler handler;
    /**
     * Listener of the current session. The ending paths read it into a local and null it before
     * calling it, so a later platform callback for the same session finds null and is dropped.
     */
    public RecognitionListener2 listener;
    /**
     * Set when the recognizer reports it is ready. It is volatile so that other threads see the
     * write.
     */
    public volatile boolean readyForSpeech;
    /**
     * Cancelled and cleared on ready, on error and in stopListening.
     */
    public RunnableTask readyTimeoutTask;
    public SpeechRecognizer recognizer;
    /**
     * Cancelled and cleared on results, on error and in stopListening.
     */
    public StartNotifyTask timeoutTask;
    /**
     * Wall-clock milliseconds at startListening. It is the base for durationMs in onResults.
     */
    public long startTime;
    public EngineState state;

    /**
     * Inner class, so each callback reads and writes the enclosing engine's fields directly. Each
     * callback copies listener into a local before its null check, so a concurrent null-out
     * between the check and the call cannot cause a NullPointerException.
     */
    public final class RecognitionCallbacks implements RecognitionListener {
        @Override
        public final void onBeginningOfSpeech() {
            final RecognitionListener2 currentListener = listener;
            if (currentListener != null) {
                currentListener.onBeginningOfSpeech();
            }
        }

        @Override
        public final void onBufferReceived(final byte[] array) {
        }

        @Override
        public final void onEndOfSpeech() {
            // Switches to PROCESSING before notifying, so isListening stays true while the final
            // result is pending.
            state = EngineState.PROCESSING;
            final RecognitionListener2 currentListener = listener;
            if (currentListener != null) {
                currentListener.onEndOfSpeech();
            }
        }

        @Override
        public final void onError(final int n) {
            // Order: set READY, cancel both timeouts, detach the recognizer and the listener,
            // notify, then hand off the recognizer. Because everything is cleared before the
            // listener runs, a listener that calls back into the engine sees no active session.
            final SpeechRecognitionEngine engine = SpeechRecognitionEngine.this;
            final Handler handler = engine.handler;
            errorMessage(engine, n);
            engine.state = EngineState.READY;
            final StartNotifyTask timeoutTask = engine.timeoutTask;
            if (timeoutTask != null) {
                handler.removeCallbacks((Runnable) timeoutTask);
                engine.timeoutTask = null;
            }
            final RunnableTask readyTimeoutTask = engine.readyTimeoutTask;
            if (readyTimeoutTask != null) {
                handler.removeCallbacks((Runnable) readyTimeoutTask);
                engine.readyTimeoutTask = null;
            }
            final SpeechRecognizer recognizer = engine.recognizer;
            engine.recognizer = null;
            final RecognitionListener2 currentListener = engine.listener;
            engine.listener = null;
            if (currentListener != null) {
                // Codes 1 to 9 get fixed texts from errorMessage. Other codes get the generic
                // unknown-error text.
                currentListener.onError(n, errorMessage(engine, n));
            }
            if (recognizer != null) {
                // The detached recognizer is passed to a task posted on the handler, so that work
                // runs after this callback returns rather than inside the recognizer's own
                // callback.
                handler.post((Runnable) new TaskRunnable7(recognizer, 10));
            }
        }

        @Override
        public final void onEvent(final int n, final Bundle bundle) {
        }

        @Override
        public final void onPartialResults(final Bundle bundle) {
            // Only the first, best hypothesis is forwarded. A missing or empty list is ignored
            // without telling the listener.
            final ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null && !stringArrayList.isEmpty()) {
                final String s = stringArrayList.get(0);
                final RecognitionListener2 currentListener = listener;
                if (currentListener != null) {
                    currentListener.onPartialResult(s);
                }
            }
        }

        @Override
        public final void onReadyForSpeech(final Bundle bundle) {
            final SpeechRecognitionEngine engine = SpeechRecognitionEngine.this;
            // Moves to LISTENING and cancels the ready timeout, because the recognizer became
            // ready in time.
            engine.state = EngineState.LISTENING;
            engine.readyForSpeech = true;
            final RunnableTask readyTimeoutTask = engine.readyTimeoutTask;
            if (readyTimeoutTask != null) {
                engine.handler.removeCallbacks((Runnable) readyTimeoutTask);
                SpeechRecognitionEngine.this.readyTimeoutTask = null;
            }
            final RecognitionListener2 currentListener = listener;
            if (currentListener != null) {
                currentListener.onReadyForSpeech();
            }
        }

        @Override
        public final void onResults(final Bundle bundle) {
            final SpeechRecognitionEngine engine = SpeechRecognitionEngine.this;
            final Handler handler = engine.handler;
            final ArrayList stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList == null) {
                new String("null");
            }
            else {
                stringArrayList.toString();
            }
            // Only timeoutTask is cancelled on this path. readyTimeoutTask was already cleared
            // when onReadyForSpeech ran.
            engine.state = EngineState.READY;
            final StartNotifyTask timeoutTask = engine.timeoutTask;
            if (timeoutTask != null) {
                handler.removeCallbacks((Runnable)timeoutTask);
                engine.timeoutTask = null;
            }
            final SpeechRecognizer recognizer = engine.recognizer;
            engine.recognizer = null;
            // The same results key as partial results, plus the confidence scores, which line up
            // with the hypotheses by index. Only index 0 of each is used.
            final ArrayList<String> recognizedTexts = bundle.getStringArrayList("results_recognition");
            final float[] floatArray = bundle.getFloatArray("confidence_scores");
            if (recognizedTexts != null && !recognizedTexts.isEmpty()) {
                final String s = recognizedTexts.get(0);
                float n;
                // With no scores the confidence defaults to 1.0.
                if (floatArray != null && floatArray.length > 0) {
                    n = floatArray[0];
                }
                else {
                    n = 1.0f;
                }
                // Measured from startListening, so the time spent before the recognizer was ready
                // is included. For example, a start at 1000 and results at 4200 give 3200 ms.
                final long elapsed = System.currentTimeMillis() - engine.startTime;
                final SessionRecognitionResult.RecognitionResultBuilder recognitionResultBuilder = new SessionRecognitionResult.RecognitionResultBuilder(s);
                // Clamped to the range 0 to 1: a score of 1.3 becomes 1.0 and -0.2 becomes 0.0.
                recognitionResultBuilder.confidence = Math.max(0.0f, Math.min(1.0f, n));
                recognitionResultBuilder.engineType = EngineType.SYSTEM;
                recognitionResultBuilder.durationMs = elapsed;
                final SessionRecognitionResult elapsedMs = new SessionRecognitionResult(recognitionResultBuilder);
                final RecognitionListener2 finishedListener = engine.listener;
                engine.listener = null;
                if (finishedListener != null) {
                    finishedListener.onResults(elapsedMs);
                }
            }
            else {
                // With no hypotheses the session ends as error 7 with the same text errorMessage
                // gives for that code, so listeners see one shape for "no match".
                final RecognitionListener2 finishedListener = engine.listener;
                engine.listener = null;
                if (finishedListener != null) {
                    finishedListener.onError(7, "No speech recognized");
                }
            }
            if (recognizer != null) {
                // Same hand-off of the detached recognizer to a posted task as in onError. It runs
                // for both the result branch and the no-match branch.
                handler.post((Runnable)new MultiTaskRunnable(recognizer, 6));
            }
        }

        @Override
        public final void onRmsChanged(final float n) {
        }
    }

    static {
        // Each entry has a name, a string resource id and two codes. The two codes differ for some
        // entries, such as Cantonese (yue, zh-HK) and Norwegian (no, nb-NO), and some first codes
        // repeat, such as fr and pt.
        LANGUAGES.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN", "zh-CN"));
        LANGUAGES.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", "zh-TW"));
        LANGUAGES.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue", "zh-HK"));
        LANGUAGES.add(new LanguageVO("English", R.string.language_English, "en", "en-US"));
        LANGUAGES.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja", "ja-JP"));
        LANGUAGES.add(new LanguageVO("Korean", R.string.language_Korean, "ko", "ko-KR"));
        LANGUAGES.add(new LanguageVO("French", R.string.language_French, "fr", "fr-FR"));
        LANGUAGES.add(new LanguageVO("French_Canada", R.string.language_French_Canadian, "fr", "fr-CA"));
        LANGUAGES.add(new LanguageVO("German", R.string.language_German, "de", "de-DE"));
        LANGUAGES.add(new LanguageVO("Spanish", R.string.language_Spanish, "es", "es-ES"));
        LANGUAGES.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt", "pt-PT"));
        LANGUAGES.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pt", "pt-BR"));
        LANGUAGES.add(new LanguageVO("Italian", R.string.language_Italian, "it", "it-IT"));
        LANGUAGES.add(new LanguageVO("Russian", R.string.language_Russian, "ru", "ru-RU"));
        LANGUAGES.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar", "ar-SA"));
        LANGUAGES.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", "hi-IN"));
        LANGUAGES.add(new LanguageVO("Thai", R.string.language_Thai, "th", "th-TH"));
        LANGUAGES.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi", "vi-VN"));
        LANGUAGES.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", "id-ID"));
        LANGUAGES.add(new LanguageVO("Malay", R.string.language_Malay, "ms", "ms-MY"));
        LANGUAGES.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil", "fil-PH"));
        LANGUAGES.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", "bn-IN"));
        LANGUAGES.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", "ta-IN"));
        LANGUAGES.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", "te-IN"));
        LANGUAGES.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr", "mr-IN"));
        LANGUAGES.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", "gu-IN"));
        LANGUAGES.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", "kn-IN"));
        LANGUAGES.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml", "ml-IN"));
        LANGUAGES.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", "pa-IN"));
        LANGUAGES.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", "ur-PK"));
        LANGUAGES.add(new LanguageVO("Persian", R.string.language_Persian, "fa", "fa-IR"));
        LANGUAGES.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", "ne-NP"));
        LANGUAGES.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", "si-LK"));
        LANGUAGES.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", "km-KH"));
        LANGUAGES.add(new LanguageVO("Lao", R.string.language_Lao, "lo", "lo-LA"));
        LANGUAGES.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", "my-MM"));
        LANGUAGES.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl", "nl-NL"));
        LANGUAGES.add(new LanguageVO("Polish", R.string.language_Polish, "pl", "pl-PL"));
        LANGUAGES.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", "tr-TR"));
        LANGUAGES.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", "uk-UA"));
        LANGUAGES.add(new LanguageVO("Czech", R.string.language_Czech, "cs", "cs-CZ"));
        LANGUAGES.add(new LanguageVO("Greek", R.string.language_Greek, "el", "el-GR"));
        LANGUAGES.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", "he-IL"));
        LANGUAGES.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv", "sv-SE"));
        LANGUAGES.add(new LanguageVO("Danish", R.string.language_Danish, "da", "da-DK"));
        LANGUAGES.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi", "fi-FI"));
        LANGUAGES.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", "nb-NO"));
        LANGUAGES.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu", "hu-HU"));
        LANGUAGES.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro", "ro-RO"));
        LANGUAGES.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", "sk-SK"));
        LANGUAGES.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg", "bg-BG"));
        LANGUAGES.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", "hr-HR"));
        LANGUAGES.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", "sr-RS"));
        LANGUAGES.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl", "sl-SI"));
        LANGUAGES.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", "ca-ES"));
        LANGUAGES.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", "lv-LV"));
        LANGUAGES.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", "lt-LT"));
        LANGUAGES.add(new LanguageVO("Estonian", R.string.language_Estonian, "et", "et-EE"));
        LANGUAGES.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", "is-IS"));
        LANGUAGES.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", "sw-KE"));
        LANGUAGES.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af", "af-ZA"));
        LANGUAGES.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", "zu-ZA"));
        LANGUAGES.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", "am-ET"));
    }

    /**
     * Codes 1 to 9 match the SpeechRecognizer ERROR_* constants, from network timeout (1) to
     * insufficient permissions (9). Any other code, such as 11, goes with the "Unknown error: "
     * prefix to StringConcat.appendInt. The -1 that startListening reports never passes through
     * here.
     */
    public static String errorMessage(final SpeechRecognitionEngine speechRecognitionEngine, final int n) {
        switch (n) {
            default: {
                return StringConcat.appendInt(n, "Unknown error: ");
            }
            case 9: {
                return "Insufficient permissions";
            }
            case 8: {
                return "Recognition service busy";
            }
            case 7: {
                return "No speech recognized";
            }
            case 6: {
                return "Speech timeout";
            }
            case 5: {
                return "Client error";
            }
            case 4: {
                return "Server error";
            }
            case 3: {
                return "Audio recording error";
            }
            case 2: {
                return "Network error";
            }
            case 1: {
                return "Network timeout";
            }
        }
    }

    // 清理状态
    @Override
    public final void stopListening() {
        // Nulls the listener without notifying it; cancel is the path that sends onCancelled.
        // Every step checks for null, so a call with no active session only resets the state to
        // READY and clears the listener.
        final Handler handler = this.handler;
        final Handler handler2 = handler;
        this.state = EngineState.READY;
        this.listener = null;
        final StartNotifyTask timeoutTask = this.timeoutTask;
        if (timeoutTask != null) {
            handler2.removeCallbacks((Runnable)timeoutTask);
            this.timeoutTask = null;
        }
        final RunnableTask readyTimeoutTask = this.readyTimeoutTask;
        if (readyTimeoutTask != null) {
            handler2.removeCallbacks((Runnable)readyTimeoutTask);
            this.readyTimeoutTask = null;
        }
        final SpeechRecognizer recognizer = this.recognizer;
        this.recognizer = null;
        if (recognizer != null) {
            // The recognizer field is cleared first and the old instance is handed to a posted
            // task. Because of that, a following startListening never sees it.
            handler2.post((Runnable)new AreaHideTask(recognizer, 8));
        }
    }

    // 从 RecognitionRequest 构建 Intent
    public static Intent createIntent(RecognitionRequest request) {
        // Builds a free-form recognition request. A null or empty language leaves the language
        // extras unset, so the recognizer uses its default. Up to 3 hypotheses and partial results
        // are requested, but the callbacks use only the first hypothesis.
        final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        String language = request.language;
        if (!TextUtils.isEmpty(language)) {
            intent.putExtra("android.speech.extra.LANGUAGE", language);
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", language);
        }
        intent.putExtra("android.speech.extra.MAX_RESULTS", 3);
        // Silence lengths: 2000 ms ends input as complete, and 1000 ms marks it as possibly
        // complete.
        intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 2000L);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 1000L);
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        return intent;
    }

    /**
     * Matching uses indexOf against a probe LanguageVO, so it depends entirely on
     * LanguageVO.equals. A null language returns null even when fallbackToFirst is true. An
     * unknown language returns the first entry (Chinese) when fallbackToFirst is true, and null
     * otherwise.
     */
    public static LanguageVO findLanguage(final String language, final boolean fallbackToFirst) {
        LanguageVO languageVO;
        if (language != null) {
            final LanguageVO probe = new LanguageVO(language, 0, "");
            final ArrayList list = SpeechRecognitionEngine.LANGUAGES;
            // indexOf and get each run on a fresh copy of the static list.
            final int index = new ArrayList<>(list).indexOf(probe);
            if (index != -1) {
                languageVO = (LanguageVO) new ArrayList<>(list).get(index);
            }
            else {
                if (fallbackToFirst) {
                    return (LanguageVO) new ArrayList<>(list).get(0);
                }
                languageVO = null;
            }
        }
        else {
            languageVO = null;
        }
        return languageVO;
    }

    @Override
    public final boolean isAvailable() {
        return this.available;
    }

    @Override
    public final boolean isLanguageSupported(final String s) {
        // First an exact lookup through findLanguage, then a looser match on the base language.
        if (findLanguage(s, false) != null) {
            return true;
        }
        String replace;
        if (s == null) {
            replace = "";
        }
        else {
            // Normalization example: "en_GB" becomes "en-gb", and the base part before the first
            // dash is "en". A null input becomes "" and is compared as empty.
            replace = s.replace("_", "-").toLowerCase();
        }
        String substring;
        if (replace != null) {
            final int index = replace.indexOf("-");
            // The index must be above 0, so a leading dash, as in "-x", keeps the whole string as
            // the base.
            if (index > 0) {
                substring = replace.substring(0, index);
            }
            else {
                substring = replace;
            }
        }
        else {
            substring = "";
        }
        // Match either the full code or just its base language part
        for (final Object entry : SpeechRecognitionEngine.LANGUAGES) {
            final String code = ((LanguageVO) entry).languageCode;
            if (code != null) {
                if (code.equalsIgnoreCase(replace)) {
                    return true;
                }
                final String normalizedCode = code.replace("_", "-").toLowerCase();
                String substring2;
                if (normalizedCode == null) {
                    substring2 = "";
                }
                else {
                    final int dashIndex = normalizedCode.indexOf("-");
                    if (dashIndex > 0) {
                        substring2 = normalizedCode.substring(0, dashIndex);
                    }
                    else {
                        substring2 = normalizedCode;
                    }
                }
                // Region is ignored here. An entry whose languageCode is "en-US" has base "en" and
                // matches "en_GB", and any "fr" entry matches "fr_CA".
                if (substring2.equalsIgnoreCase(substring)) {
                    return true;
                }
                continue;
            }
        }
        return false;
    }

    @Override
    public final boolean isLanguageReady(final String s) {
        // Reports true for every input, including codes that isLanguageSupported rejects.
        return true;
    }

    // 系统引擎初始化
    @Override
    public final void initialize(final Context context, final EngineInitCountdownCallback engineInitCountdownCallback) {
        // Keeps the application context, which outlives the context passed in by the caller.
        final Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.state = EngineState.INITIALIZING;
        if (!SpeechRecognizer.isRecognitionAvailable(applicationContext)) {
            // When recognition is unavailable, available stays false and completeFirst is called
            // instead of completeSecond. The method returns without setting READY.
            state = EngineState.ERROR;
            engineInitCountdownCallback.completeFirst();
            return;
        }
        available = true;
        state = EngineState.READY;
        engineInitCountdownCallback.completeSecond();
    }

    @Override
    public final boolean isOffline() {
        // Always false: this engine is never reported as offline.
        return false;
    }

    @Override
    public final void startListening(RecognitionRequest request, RecognitionListener2 listener) {
        // Rejects the call with code -1 before storing the listener, so the engine's session state
        // is left untouched.
        if (!this.available) {
            listener.onError(-1, "Engine not initialized");
            return;
        }

        EngineState currentState = this.state;
        // A running session is stopped first. Its listener is dropped without any callback,
        // because stopListening does not notify.
        if (currentState == EngineState.LISTENING || currentState == EngineState.PROCESSING) {
            this.stopListening();
        }

        // The listener and startTime are set before the start is posted, so callbacks and the
        // measured duration belong to the new session.
        this.listener = listener;
        this.startTime = System.currentTimeMillis();

        SpeechRecognizer.isRecognitionAvailable(this.context);

        // The recognizer start runs later on the handler, using the request and listener. state is
        // not changed here, so isListening stays false until onReadyForSpeech sets LISTENING.
        this.handler.post(new PostResultRunnable(this, 1, request, listener));
    }

    @Override
    public final void cancel() {
        // The listener is read before stopListening because that call nulls it. With no active
        // session, no onCancelled is sent.
        final RecognitionListener2 listener = this.listener;
        this.stopListening();
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    public final boolean isListening() {
        final EngineState state = this.state;
        // True for LISTENING and PROCESSING. It is false for READY and every other state,
        // including the gap between startListening and onReadyForSpeech.
        return state == EngineState.LISTENING || state == EngineState.PROCESSING;
    }
}
