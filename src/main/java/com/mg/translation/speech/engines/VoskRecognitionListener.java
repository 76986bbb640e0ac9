/*
 * Turns recognizer callbacks into engine notifications: partial hypotheses and errors are posted
 * to the engine's main-thread handler, full and final results both go through the engine's shared
 * result parser, and errors or timeouts put the engine back to READY.
 */
package com.mg.translation.speech.engines;

import com.mg.translation.speech.ISpeechRecognitionEngine;

import org.json.JSONException;
import org.json.JSONObject;
import org.vosk.android.RecognitionListener;

class VoskRecognitionListener implements RecognitionListener {
    public final VoskSpeechEngine engine;

    public VoskRecognitionListener(VoskSpeechEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onPartialResult(String hypothesis) {
        try {
            // Malformed JSON is dropped silently, and an empty partial or a missing callback posts
            // nothing.
            JSONObject json = new JSONObject(hypothesis);
            String partial = json.optString("partial", "");
            if (!partial.isEmpty() && engine.callback != null) {
                engine.mainHandler.post(new ListenerNotifyTask(this, partial, 0));
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public final void onResult(String hypothesis) {
        VoskSpeechEngine.handleResult(engine, hypothesis);
    }

    @Override
    public final void onFinalResult(String hypothesis) {
        VoskSpeechEngine.handleResult(engine, hypothesis);
    }

    @Override
    public final void onError(Exception e) {
        engine.state = ISpeechRecognitionEngine.EngineState.READY;
        if (engine.callback != null) {
            engine.mainHandler.post(new ListenerNotifyTask(this, e, 1));
        }
    }

    @Override
    public final void onTimeout() {
        // Unlike onError, a timeout resets the state without telling the callback.
        engine.state = ISpeechRecognitionEngine.EngineState.READY;
    }
}
