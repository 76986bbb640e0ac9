/*
 * Wraps Android's SpeechRecognizer behind the ISpeechRecognitionEngine interface and keeps a fixed
 * table of languages for lookup and support checks. initialize must succeed before startListening,
 * which stores the caller's callback and start time and posts an AccountBackListener to a
 * main-thread handler. Recognizer events arrive at InnerRecognitionListener, which moves the
 * shared state field through LISTENING and PROCESSING back to READY and forwards text, partial
 * text or error messages to the stored callback. onError, onResults and resetState each copy the
 * recognizer to a local, clear the field and post a RecognizerTask with the copy.
 */
package com.mg.translation.speech.engines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.ISpeechRecognitionEngine;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionConfig;
import com.mg.translation.speech.SpeechRecognitionResult;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.RecognizerTask;
import unnamed.TimeoutTask;

/**
 * System speech recognition engine.
 * Uses Android's built-in SpeechRecognizer.
 */
public class SystemSpeechEngine implements ISpeechRecognitionEngine {
    public SystemSpeechEngine() {
    }

    /**
     * Holds the application context obtained from the context passed to initialize, not that
     * context itself.
     */
    public Context appContext;
    /**
     * Moves INITIALIZING to READY or ERROR in initialize, then LISTENING and PROCESSING from
     * listener events, and back to READY on error, results or reset.
     */
    public EngineState state;
    /**
     * Set only when initialize finds recognition available; startListening refuses to run while it
     * is false.
     */
    public boolean initialized = false;
    /**
     * Current recognizer; each method that ends a session copies it to a local and nulls this
     * field before posting the copy, so a later reset finds nothing to hand off again.
     */
    public SpeechRecognizer recognizer;
    /**
     * Taken in startListening and subtracted in onResults to give the reported recognition time in
     * milliseconds.
     */
    public long startTime;
    /**
     * Receives every event for the current session; resetState nulls it, but onError and onResults
     * leave it in place.
     */
    public SpeechRecognitionCallback.SimpleCallback callback;
    /**
     * Removed from the handler whenever a session ends so it cannot fire after results, errors or
     * a reset.
     */
    public TimeoutTask timeoutTask;
    /**
     * Bound to the main looper, so every posted AccountBackListener and RecognizerTask runs on the
     * main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Order matters: findLanguage with returnDefault set falls back to index 0, which is the
     * Chinese entry added first below.
     */
    public static final ArrayList supportedLanguages;

    static {
        supportedLanguages = new ArrayList();
        // Chinese variants
        supportedLanguages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN", "zh-CN"));
        supportedLanguages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", "zh-TW"));
        supportedLanguages.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue", "zh-HK"));

        // Major world languages
        supportedLanguages.add(new LanguageVO("English", R.string.language_English, "en", "en-US"));
        supportedLanguages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja", "ja-JP"));
        supportedLanguages.add(new LanguageVO("Korean", R.string.language_Korean, "ko", "ko-KR"));
        supportedLanguages.add(new LanguageVO("French", R.string.language_French, "fr", "fr-FR"));
        supportedLanguages.add(new LanguageVO("French_Canada", R.string.language_French_Canadian, "fr", "fr-CA"));
        supportedLanguages.add(new LanguageVO("German", R.string.language_German, "de", "de-DE"));
        supportedLanguages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es", "es-ES"));
        supportedLanguages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt", "pt-PT"));
        supportedLanguages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pt", "pt-BR"));
        supportedLanguages.add(new LanguageVO("Italian", R.string.language_Italian, "it", "it-IT"));
        supportedLanguages.add(new LanguageVO("Russian", R.string.language_Russian, "ru", "ru-RU"));

        // Asian languages
        supportedLanguages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar", "ar-SA"));
        supportedLanguages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", "hi-IN"));
        supportedLanguages.add(new LanguageVO("Thai", R.string.language_Thai, "th", "th-TH"));
        supportedLanguages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi", "vi-VN"));
        supportedLanguages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", "id-ID"));
        supportedLanguages.add(new LanguageVO("Malay", R.string.language_Malay, "ms", "ms-MY"));
        supportedLanguages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil", "fil-PH"));
        supportedLanguages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", "bn-IN"));
        supportedLanguages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", "ta-IN"));
        supportedLanguages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", "te-IN"));
        supportedLanguages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr", "mr-IN"));
        supportedLanguages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", "gu-IN"));
        supportedLanguages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", "kn-IN"));
        supportedLanguages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml", "ml-IN"));
        supportedLanguages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", "pa-IN"));
        supportedLanguages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", "ur-PK"));
        supportedLanguages.add(new LanguageVO("Persian", R.string.language_Persian, "fa", "fa-IR"));
        supportedLanguages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", "ne-NP"));
        supportedLanguages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", "si-LK"));

        // Southeast Asian languages
        supportedLanguages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", "km-KH"));
        supportedLanguages.add(new LanguageVO("Lao", R.string.language_Lao, "lo", "lo-LA"));
        supportedLanguages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", "my-MM"));

        // Dutch
        supportedLanguages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl", "nl-NL"));

        supportedLanguages.add(new LanguageVO("Polish", R.string.language_Polish, "pl", "pl-PL"));

        // Turkish
        supportedLanguages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", "tr-TR"));

        supportedLanguages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", "uk-UA"));

        // Other languages
        supportedLanguages.add(new LanguageVO("Czech", R.string.language_Czech, "cs", "cs-CZ"));
        supportedLanguages.add(new LanguageVO("Greek", R.string.language_Greek, "el", "el-GR"));
        supportedLanguages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", "he-IL"));
        supportedLanguages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv", "sv-SE"));
        supportedLanguages.add(new LanguageVO("Danish", R.string.language_Danish, "da", "da-DK"));
        supportedLanguages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi", "fi-FI"));
        supportedLanguages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", "nb-NO"));
        supportedLanguages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu", "hu-HU"));
        supportedLanguages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro", "ro-RO"));
        supportedLanguages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", "sk-SK"));
        supportedLanguages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg", "bg-BG"));
        supportedLanguages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", "hr-HR"));
        supportedLanguages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", "sr-RS"));
        supportedLanguages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl", "sl-SI"));
        supportedLanguages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", "ca-ES"));
        supportedLanguages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", "lv-LV"));
        supportedLanguages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", "lt-LT"));
        supportedLanguages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et", "et-EE"));
        supportedLanguages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", "is-IS"));
        supportedLanguages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", "sw-KE"));
        supportedLanguages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af", "af-ZA"));
        supportedLanguages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", "zu-ZA"));
        supportedLanguages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", "am-ET"));
    }

    /**
     * Forwards SpeechRecognizer events to the current callback.
     */
    public class InnerRecognitionListener implements RecognitionListener {

        /**
         * Marks the engine LISTENING, which makes a later startListening reset the session first.
         */
        @Override
        public void onReadyForSpeech(Bundle params) {
            state = EngineState.LISTENING;
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsDb) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        /**
         * Switches to PROCESSING before notifying, so startListening called from this callback
         * still resets the running session.
         */
        @Override
        public void onEndOfSpeech() {
            state = EngineState.PROCESSING;
            if (callback != null) {
                callback.onEndOfSpeech();
            }
        }

        /**
         * Ends the session: returns to READY, cancels any timeout, detaches the recognizer,
         * reports a readable message and hands the recognizer to a RecognizerTask.
         */
        @Override
        public void onError(int error) {
            Handler mainHandler = handler;
            state = EngineState.READY;

            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }

            // The field is cleared before the callback runs, so a callback that calls resetState
            // or startListening cannot post this same recognizer a second time.
            final SpeechRecognizer speechRecognizer = recognizer;
            recognizer = null;
            SpeechRecognitionCallback.RecognitionCallback speechRecognitionCallback = callback;

            // Maps each known SpeechRecognizer error code to a fixed message; any other code falls
            // to default, so code 42 would yield "Unknown error: 42".
            if (speechRecognitionCallback != null) {
                String errorMessage;
                switch (error) {
                    case SpeechRecognizer.ERROR_AUDIO:
                        errorMessage = "Audio recording error";
                        break;
                    case SpeechRecognizer.ERROR_CLIENT:
                        errorMessage = "Client error";
                        break;
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                        errorMessage = "Insufficient permissions";
                        break;
                    case SpeechRecognizer.ERROR_NETWORK:
                        errorMessage = "Network error";
                        break;
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        errorMessage = "Network timeout";
                        break;
                    case SpeechRecognizer.ERROR_NO_MATCH:
                        errorMessage = "No speech recognized";
                        break;
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                        errorMessage = "Recognition service busy";
                        break;
                    case SpeechRecognizer.ERROR_SERVER:
                        errorMessage = "Server error";
                        break;
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                        errorMessage = "Speech timeout";
                        break;
                    default:
                        errorMessage = "Unknown error: " + error;
                        break;
                }
                speechRecognitionCallback.onError(errorMessage);
            }

            // Posted rather than run inline, so the recognizer is processed after this listener
            // method has returned.
            if (speechRecognizer != null) {
                mainHandler.post(new RecognizerTask(speechRecognizer, 1));
            }
        }

        /**
         * Ends the session like onError but builds a result from the top hypothesis; the intent
         * may request up to three, yet only index 0 is used.
         */
        @Override
        public void onResults(Bundle results) {
            Handler mainHandler = handler;
            state = EngineState.READY;

            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }

            final SpeechRecognizer speechRecognizer = recognizer;
            recognizer = null;
            // Text and scores come from separate keys, so scores may be missing even when text is
            // present.
            ArrayList<String> result = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
            float[] confidenceScores = results.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES);
            SpeechRecognitionCallback.RecognitionCallback speechRecognitionCallback = callback;

            if (result != null && !result.isEmpty()) {
                String recognizedText = result.get(0);
                // A missing or empty score array gives full confidence; a reported 1.3 becomes 1.0
                // and -0.2 becomes 0.0 after clamping.
                float confidence = confidenceScores != null && confidenceScores.length > 0 ? confidenceScores[0] : 1.0F;
                // Measured from the startTime set in the most recent startListening call.
                long recognitionTime = System.currentTimeMillis() - startTime;

                SpeechRecognitionResult.Builder builder = new SpeechRecognitionResult.Builder(recognizedText);
                // Clamp confidence into [0, 1]
                builder.confidence = Math.max(0.0F, Math.min(1.0F, confidence));
                builder.engineType = EngineType.SYSTEM;
                builder.recognitionTime = recognitionTime;
                SpeechRecognitionResult recognitionResult = new SpeechRecognitionResult(builder);

                if (speechRecognitionCallback != null) {
                    speechRecognitionCallback.onResult(recognitionResult);
                }
            } else if (speechRecognitionCallback != null) {
                // An empty or absent result list is reported with the same message as
                // ERROR_NO_MATCH, so callers see no difference between the two.
                speechRecognitionCallback.onError("No speech recognized");
            }

            if (speechRecognizer != null) {
                mainHandler.post(new RecognizerTask(speechRecognizer, 2));
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            // Reads the same key as SpeechRecognizer.RESULTS_RECOGNITION; only the first partial
            // hypothesis is forwarded, and empty lists are dropped without any callback.
            ArrayList<String> partialResult = partialResults.getStringArrayList("results_recognition");
            if (partialResult != null && !partialResult.isEmpty()) {
                String partialText = partialResult.get(0);
                SpeechRecognitionCallback.RecognitionCallback speechRecognitionCallback = callback;
                if (speechRecognitionCallback != null) {
                    speechRecognitionCallback.onPartialResult(partialText);
                }
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    @Override
    public boolean requiresNetwork() {
        // Always reports no network need, whatever the device's recognizer actually does.
        return false;
    }

    @Override
    public boolean isLanguageAvailable(String language) {
        // Accepts every language, unlike isLanguageSupported, which checks the table.
        return true;
    }

    @Override
    public void initialize(Context context, SpeechRecognitionCallback.InitCallback callback) {
        this.appContext = context.getApplicationContext();
        this.state = EngineState.INITIALIZING;

        // If the platform reports no recognition service, initialize fails through onError and
        // leaves initialized untouched.
        if (!SpeechRecognizer.isRecognitionAvailable(appContext)) {
            this.state = EngineState.ERROR;
            callback.onError();
            return;
        }

        this.initialized = true;
        this.state = EngineState.READY;
        callback.onSuccess();
    }

    /**
     * Requires a successful initialize; a call during an active session drops that session first.
     */
    @Override
    public void startListening(SpeechRecognitionConfig config, SpeechRecognitionCallback.SimpleCallback callback) {
        if (!initialized) {
            callback.onError("Engine not initialized");
            return;
        }

        // Reset must come before the new callback is stored, because resetState nulls the callback
        // field; the old callback gets no onCancelled here, unlike cancelListening.
        if (state == EngineState.LISTENING || state == EngineState.PROCESSING) {
            resetState();
        }

        this.callback = callback;
        this.startTime = System.currentTimeMillis();
        // The recognizer work is deferred to the main thread; this method returns before listening
        // starts.
        handler.post(new AccountBackListener(this, config, callback));
    }

    // Utility method: create recognition intent
    public static Intent createRecognitionIntent(SpeechRecognitionConfig config) {
        // Builds a free-form recognition intent with partial results on, so onPartialResults
        // receives interim text.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        String language = config.language;

        // TextUtils.isEmpty covers both null and empty, so either leaves the language choice to
        // the recognizer's default.
        if (!TextUtils.isEmpty(language)) {
            intent.putExtra("android.speech.extra.LANGUAGE", language);
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", language);
        }

        intent.putExtra("android.speech.extra.MAX_RESULTS", 3);
        // Silence thresholds in milliseconds: 2000 for complete silence and 1000 for possibly
        // complete input.
        intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 2000L);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 1000L);
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        return intent;
    }

    // Looks up a supported language by name; falls back to the first entry when returnDefault is set
    public static LanguageVO findLanguage(String language, boolean returnDefault) {
        // A null name returns null even when returnDefault is set.
        if (language != null) {
            LanguageVO target = new LanguageVO(language, 0, "");
            // Matching relies on LanguageVO.equals between this probe and each table entry; the
            // probe carries only the name, a zero resource id and an empty code.
            int index = new ArrayList(supportedLanguages).indexOf(target);
            if (index != -1) {
                return (LanguageVO) new ArrayList(supportedLanguages).get(index);
            }
            // With no match, for example an unknown name, the first table entry is returned
            // instead of null.
            if (returnDefault) {
                return (LanguageVO) new ArrayList(supportedLanguages).get(0);
            }
        }
        return null;
    }

    /**
     * The callback is captured before resetState nulls the field, so onCancelled still reaches the
     * caller that started the session.
     */
    @Override
    public void cancelListening() {
        SpeechRecognitionCallback.RecognitionCallback cb = callback;
        resetState();
        if (cb != null) {
            cb.onCancelled();
        }
    }

    /**
     * Returns to READY without notifying anyone; cancels the timeout, clears the callback and
     * hands any live recognizer to a RecognizerTask on the main thread.
     */
    @Override
    public void resetState() {
        Handler mainHandler = handler;
        state = EngineState.READY;
        callback = null;

        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }

        final SpeechRecognizer speechRecognizer = recognizer;
        recognizer = null;

        if (speechRecognizer != null) {
            mainHandler.post(new RecognizerTask(speechRecognizer, 0));
        }
    }

    /**
     * Tries an exact table lookup first, then compares locales in full and by primary subtag.
     */
    @Override
    public boolean isLanguageSupported(String language) {
        if (findLanguage(language, false) != null) {
            return true;
        }

        // Underscores become dashes and case is dropped, so EN_us turns into en-us with primary
        // subtag en.
        String normalized = language == null ? "" : language.replace("_", "-").toLowerCase();
        int dash = normalized.indexOf("-");
        // A dash at position 0 or none at all keeps the whole string as the primary subtag, so -en
        // stays -en.
        String primarySubtag = dash > 0 ? normalized.substring(0, dash) : normalized;

        // Match either the full tag or its primary subtag
        Iterator iterator = supportedLanguages.iterator();
        while (iterator.hasNext()) {
            String locale = ((LanguageVO) iterator.next()).locale;
            if (locale == null) {
                continue;
            }
            // An entry whose locale is en-US matches en-us here in full; one whose locale is en-GB
            // would still match below through the shared primary subtag en.
            if (locale.equalsIgnoreCase(normalized)) {
                return true;
            }
            String localeNormalized = locale.replace("_", "-").toLowerCase();
            int localeDash = localeNormalized.indexOf("-");
            String localePrimary = localeDash > 0 ? localeNormalized.substring(0, localeDash) : localeNormalized;
            // Any region therefore counts as supported when its base language is listed, so pt-AO
            // matches an entry with locale pt-PT.
            if (localePrimary.equalsIgnoreCase(primarySubtag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
