/*
 * Relays speech recognition events to the voice recognition view's handler, so each event is
 * handled there as a posted runnable rather than on the calling thread. Errors, results and
 * partial results carry this listener, while speech state changes and cancellation are given the
 * view directly.
 */
package com.mg.translation.floatview;

import unnamed.VoiceRecognitionTask;
import unnamed.CallbackDispatcher;
import unnamed.CancelRunnable;
import unnamed.SessionRecognitionResult;
import unnamed.ResultsRunnable;
import unnamed.SpeechListeners;
import unnamed.SpeechStateRunnable;

public final class VoiceRecognitionListener implements SpeechListeners.RecognitionListener2 {
    public final String text;
    public final FloatVoiceRecognitionView view;

    public VoiceRecognitionListener(FloatVoiceRecognitionView view, String text) {
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onError(int code, String message) {
        // The error keeps its message along with the text this listener was created with.
        this.view.handler.post(new VoiceRecognitionTask(this, 1, message, this.text));
    }

    @Override
    public final void onReadyForSpeech() {
        // Ready for speech uses state 2, beside 0 and 1 for the start and end of speech.
        this.view.handler.post(new SpeechStateRunnable(this.view, 2));
    }

    @Override
    public final void onResults(SessionRecognitionResult result) {
        this.view.handler.post(new ResultsRunnable(this, result, 3));
    }

    @Override
    public final void onBeginningOfSpeech() {
        // Start and end of speech post the same kind of runnable, told apart by its state.
        this.view.handler.post(new SpeechStateRunnable(this.view, 0));
    }

    @Override
    public final void onCancelled() {
        this.view.handler.post(new CancelRunnable(this.view));
    }

    @Override
    public final void onEndOfSpeech() {
        this.view.handler.post(new SpeechStateRunnable(this.view, 1));
    }

    @Override
    public final void onPartialResult(String partialText) {
        this.view.handler.post(new CallbackDispatcher(this, partialText, 5));
    }
}
