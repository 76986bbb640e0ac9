/*
 * Runs one voice-input session for a language pair taken from the launching intent. handleIntent
 * reads the two LanguageVO extras and the fromState flag, then either starts recognition at once
 * or asks for RECORD_AUDIO through permissionLauncher. startRecognition picks the spoken
 * language's code, gets the SpeechRecognitionManager and sends a RecognitionRequest whose
 * callbacks land in RecognitionListener and are posted back to the UI thread. Every ending path
 * goes through finishSession, which the finishing flag lets run at most once. The started flag
 * likewise keeps recognition from starting twice until onNewIntent resets both flags.
 */
package com.mg.translation.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.mg.translation.language.LanguageVO;

import unnamed.ActivityResultCallbacks;
import unnamed.AnimResources;
import unnamed.DispatchRunnable2;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SpeechListeners;
import unnamed.RecognitionErrorRunnable;
import unnamed.RecognitionRequest;
import unnamed.SessionRecognitionResult;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SpeechRecognitionManager;
import unnamed.SpeechEngine;
import unnamed.StringResources;
import unnamed.TaskRunnable7;

public class ConversationActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Hears the recognizer; each callback is posted to the UI thread before it touches the
     * activity (outerActivity).
     */
    public final class RecognitionListener extends SpeechListeners.SpeechListenerAdapter {
        public final ConversationActivity outerActivity = ConversationActivity.this;

        @Override
        public final void onResults(SessionRecognitionResult result) {
            runOnUiThread(new DispatchRunnable2(ConversationActivity.this, result, 1));
        }

        @Override
        public final void onError(int errorCode, String errorMessage) {
            // Unlike onResults and onCancelled, this callback hands the listener itself, not the
            // activity, to its runnable, together with the error message and code.
            runOnUiThread(new RecognitionErrorRunnable(this, errorMessage, errorCode));
        }

        @Override
        public final void onCancelled() {
            runOnUiThread(new TaskRunnable7(ConversationActivity.this, 1));
        }
    }

    /**
     * Null until startRecognition runs and again after onDestroy; each use outside
     * startRecognition checks for null first.
     */
    public SpeechRecognitionManager speechRecognizer;
    public LanguageVO fromLanguage;
    public LanguageVO toLanguage;
    /**
     * True makes fromLanguage the spoken language and false makes toLanguage; it is false when the
     * extra is absent.
     */
    public boolean fromState;
    /**
     * Set on the first startRecognition call so later calls return at once; only onNewIntent
     * clears it, and it stays true even when that first attempt fails.
     */
    public boolean started;
    /**
     * Set by finishSession; while true, further finishSession calls do nothing and onDestroy skips
     * releaseEngine.
     */
    public boolean finishing;

    /**
     * Registered as a field so it exists before the activity is started, as the Activity Result
     * API requires; the grant result goes to ActivityResultCallbacks with argument 0.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallbacks(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this,
                SystemBarStyle.auto(0x00000000, 0),
                SystemBarStyle.dark(0xff000000));
        Window window = getWindow();
        if (window != null) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            controller.setAppearanceLightStatusBars(true);
        }

        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        if (speechRecognizer != null) {
            // Recognition from the previous intent is cancelled and both flags are cleared, so the
            // new intent starts a fresh session instead of being stopped by the started or
            // finishing guards.
            speechRecognizer.cancelRecognition();
        }
        started = false;
        finishing = false;
        handleIntent(intent);
    }

    @Override
    public final void onDestroy() {
        if (!finishing && speechRecognizer != null) {
            speechRecognizer.releaseEngine();
        }
        speechRecognizer = null;
        super.onDestroy();
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(AnimResources.pop_enter_anim, AnimResources.pop_exit_anim);
    }

    /**
     * A missing intent, or either missing language, ends the session before any permission check.
     */
    public final void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            finishSession();
            return;
        }
        fromLanguage = IntentCompat.getParcelableExtra(intent, "fromLanguageVO", LanguageVO.class);
        toLanguage = IntentCompat.getParcelableExtra(intent, "toLanguageVO", LanguageVO.class);
        fromState = intent.getBooleanExtra("fromState", false);
        if (fromLanguage == null || toLanguage == null) {
            finishSession();
            return;
        }
        // With the permission already held, recognition starts now; otherwise the launcher shows
        // the prompt and its callback decides what follows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecognition();
        } else {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    public final void startRecognition() {
        if (started) {
            return;
        }
        started = true;
        // When the device has no recognition service, the user is told and the session ends, with
        // started still true.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            Toast.makeText(this, StringResources.float_voice_not_supported, Toast.LENGTH_SHORT).show();
            finishSession();
            return;
        }

        // Example: fromState true, with fromLanguage having an empty voiceCode and languageCode
        // "en", gives "en"; a voiceCode of "en-US" would take precedence. If both codes are null
        // the result is an empty string, never null.
        LanguageVO selectLanguageVO = fromState ? fromLanguage : toLanguage;
        String languageCode = selectLanguageVO != null ? selectLanguageVO.voiceCode : "";
        if (TextUtils.isEmpty(languageCode) && selectLanguageVO != null) {
            languageCode = selectLanguageVO.languageCode;
        }
        if (languageCode == null) {
            languageCode = "";
        }

        speechRecognizer = SpeechRecognitionManager.getInstance(this);
        // Mode 0 is set before the request is built, and the engine choice below reads the
        // manager's recognitionMode back rather than using a constant.
        speechRecognizer.setRecognitionMode(0);
        Toast.makeText(this, StringResources.float_voice_speak_now, Toast.LENGTH_SHORT).show();
        try {
            RecognitionListener listener = new RecognitionListener();
            RecognitionRequest.Builder requestBuilder = new RecognitionRequest.Builder(languageCode);
            int engineMode = speechRecognizer.recognitionMode;
            // Modes 1 and 2 use the Vosk engine, any other mode the system recognizer
            requestBuilder.engineType = engineMode != 1 && engineMode != 2
                    ? SpeechEngine.EngineType.SYSTEM
                    : SpeechEngine.EngineType.VOSK;
            speechRecognizer.engineRegistry.recognize(new RecognitionRequest(requestBuilder), listener);
        } catch (Exception e) {
            Toast.makeText(this, StringResources.float_voice_not_supported, Toast.LENGTH_SHORT).show();
            finishSession();
        }
    }

    public final void finishSession() {
        if (finishing) {
            return;
        }
        finishing = true;
        if (speechRecognizer != null) {
            // Pending recognition is cancelled before the activity finishes.
            speechRecognizer.cancelRecognition();
        }
        finish();
    }

    /** A recognition result was handed on (or there was none): the voice input ends. */
    public final void finishVoiceInput() {
        finishSession();
    }

    /** Recognition was cancelled: nothing more will come, so the session ends. */
    public final void refreshState() {
        finishSession();
    }
}
