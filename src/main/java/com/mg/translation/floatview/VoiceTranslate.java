package com.mg.translation.floatview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.base.PreferenceManager;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;

import unnamed.RecognitionRequest;
import unnamed.SessionRecognitionResult;
import unnamed.SpeechEngine;
import unnamed.SpeechListeners;
import unnamed.SpeechRecognitionManager;
import unnamed.TranslateManager;

/**
 * Voice translation panel of the float menu: it listens in the conversation source language
 * through the module's speech recogniser (as the conversation screen does), shows what was heard
 * and its translation from the module's translation entry. Tapping the translation opens it in
 * the service's result window; "speak" listens again; close, the backdrop and Back end it.
 */
public class VoiceTranslate extends FloatCardView {

    /** The service's side of the panel. */
    public interface Listener {
        /** A short message for the service's tip (recognition or translation failures). */
        void onResult(String title);

        /** Opens the pair in the service's result window (hasTitle, result code, source, translation, level). */
        void onSuccess(boolean hasTitle, int result, String old, String newValue, int level);

        void onDestroy();
    }

    public final Context context;
    public final Listener listener;
    public final String sourceLang;
    public final String targetLang;
    public final SpeechRecognitionManager recognizer;
    public final TextView statusView;
    public final TextView sourceView;
    public final TextView resultView;
    public boolean listening;
    public String sourceText;
    public String result;
    /** Level (provider) the translator reported for the shown result. */
    public int level = -1;

    public VoiceTranslate(Context context, Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        PreferenceManager prefs = PreferenceManager.getInstance(context);
        this.sourceLang = prefs.getString("conversation_source_country_language",
                prefs.getString("source_country_language", null));
        this.targetLang = prefs.getString("conversation_translate_country_language",
                prefs.getString("translate_country_language", null));
        this.recognizer = SpeechRecognitionManager.getInstance(context);

        setOnClickListener(v -> close());
        setCardWidth(0.85f);
        int pad = dp(16);

        statusView = addText(null, Color.DKGRAY, 0);

        sourceView = addScrollingText(null, Color.BLACK, 0, 5);
        sourceView.setPadding(0, pad / 2, 0, 0);

        resultView = addScrollingText(null, Color.BLACK, 18, 8);
        resultView.setPadding(0, pad / 2, 0, pad / 2);
        resultView.setOnClickListener(v -> {
            if (this.listener != null && !TextUtils.isEmpty(result)) {
                this.listener.onSuccess(true, 0, sourceText, result, level);
            }
        });

        LinearLayout buttons = addButtonRow();
        addButton(buttons, R.string.float_voice_start_recognition, v -> startListening());
        addButton(buttons, R.string.close_str, v -> close());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startListening();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopListening();
    }

    /**
     * Starts one recognition. The code is the language's voice code, else its language code, as
     * on the conversation screen; Vosk modes use Vosk, any other mode the system recogniser.
     */
    public final void startListening() {
        if (listening) return;
        // A service cannot ask for the microphone; the app's screens do.
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            statusView.setText(R.string.float_voice_permission_required);
            report(context.getString(R.string.float_voice_permission_required));
            return;
        }
        LanguageVO language = recognizer.findLanguage(sourceLang, false);
        if (language == null && sourceLang != null) {
            language = TranslateManager.getInstance(context).translateEngine.findLanguage(sourceLang, false);
        }
        String code = language != null ? language.voiceCode : null;
        if (TextUtils.isEmpty(code) && language != null) {
            code = !TextUtils.isEmpty(language.languageCode) ? language.languageCode : language.getValue();
        }
        if (code == null) {
            code = "";
        }
        listening = true;
        statusView.setText(R.string.float_voice_listening);
        RecognitionRequest.Builder builder = new RecognitionRequest.Builder(code);
        int mode = recognizer.recognitionMode;
        builder.engineType = mode == 1 || mode == 2 ? SpeechEngine.EngineType.VOSK : SpeechEngine.EngineType.SYSTEM;
        try {
            recognizer.engineRegistry.recognize(new RecognitionRequest(builder), new SpeechListeners.RecognitionListener2() {
                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onCancelled() {
                    post(() -> {
                        listening = false;
                        statusView.setText("");
                    });
                }

                @Override
                public void onEndOfSpeech() {
                    post(() -> statusView.setText(R.string.float_voice_recognizing));
                }

                @Override
                public void onError(int code, String message) {
                    post(() -> {
                        listening = false;
                        statusView.setText(R.string.float_voice_recognition_error);
                        report(context.getString(R.string.float_voice_recognition_error)
                                + (TextUtils.isEmpty(message) ? "" : ":" + message));
                    });
                }

                @Override
                public void onPartialResult(String partialResult) {
                    post(() -> sourceView.setText(partialResult));
                }

                @Override
                public void onReadyForSpeech() {
                    post(() -> statusView.setText(R.string.float_voice_speak_now));
                }

                @Override
                public void onResults(SessionRecognitionResult results) {
                    post(() -> {
                        listening = false;
                        String text = results != null ? results.text : null;
                        if (TextUtils.isEmpty(text)) {
                            statusView.setText(R.string.float_voice_no_result);
                            return;
                        }
                        statusView.setText("");
                        sourceView.setText(text);
                        translate(text);
                    });
                }
            });
        } catch (Exception e) {
            listening = false;
            statusView.setText(R.string.float_voice_not_supported);
            report(context.getString(R.string.float_voice_not_supported));
        }
    }

    public final void stopListening() {
        if (listening) {
            recognizer.cancelRecognition();
            listening = false;
        }
    }

    /** Translates what was heard into the conversation target language. */
    public final void translate(String text) {
        sourceText = text;
        result = null;
        resultView.setText("");
        statusView.setText(R.string.float_voice_processing);
        translate(text, sourceLang, targetLang, (translation, translateSource) -> {
            statusView.setText("");
            result = translation;
            level = translateSource;
            resultView.setText(result);
        }, (status, message) -> {
            statusView.setText("");
            String reason = status == 58001 ? context.getString(R.string.language_setting_error) : message;
            report(context.getString(R.string.translation_result_error) + ":" + reason + "\t" + status);
        });
    }

    public final void report(String message) {
        if (listener != null) {
            listener.onResult(message);
        }
    }

    public final void close() {
        stopListening();
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
