/*
 * Stand-in for org.vosk.android.RecognitionListener (com.alphacephei:vosk-android is served by no
 * registry here; only the org.vosk core is): what SpeechService reports to, with Vosk's JSON
 * hypotheses.
 */
package org.vosk.android;

public interface RecognitionListener {
    void onPartialResult(String hypothesis);

    void onResult(String hypothesis);

    void onFinalResult(String hypothesis);

    void onError(Exception exception);

    void onTimeout();
}
