/*
 * Turns text-to-speech progress callbacks into tasks posted through the TranslationView's
 * postRunnable. Each start, error and done event posts its own task carrying this listener and a
 * distinct number; the utterance id is not passed on.
 */
package com.mg.translation.floatview;

import android.speech.tts.UtteranceProgressListener;

import unnamed.CreatePasswordTask;
import unnamed.DeferredAction;
import unnamed.DispatchRunnable5;

/**
 * Bridges low-level TTS callbacks back into the translation view.
 */
public final class TtsProgressListener extends UtteranceProgressListener {

    public final TranslationView view;

    public TtsProgressListener(TranslationView view) {
        this.view = view;
    }

    @Override
    public void onStart(String utteranceId) {
        view.postRunnable(new CreatePasswordTask(this, 14));
    }

    @Override
    public void onError(String utteranceId) {
        view.postRunnable(new DeferredAction(this, 10));
    }

    @Override
    public void onDone(String utteranceId) {
        view.postRunnable(new DispatchRunnable5(this, 15));
    }

}
