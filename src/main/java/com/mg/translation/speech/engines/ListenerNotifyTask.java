package com.mg.translation.speech.engines;

import com.mg.translation.speech.SpeechRecognitionCallback;

/**
 * Hands a Vosk listener event to the engine's current callback on the main thread.
 * mode 0: partial text (String); mode 1: recognition error (Exception).
 */
class ListenerNotifyTask implements Runnable {
    public final VoskRecognitionListener listener;
    public final Object value;
    public final int mode;

    public ListenerNotifyTask(VoskRecognitionListener listener, Object value, int mode) {
        this.listener = listener;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Read when the task runs: a cancel in between leaves no one to tell.
        SpeechRecognitionCallback.SimpleCallback callback = listener.engine.callback;
        if (callback == null) {
            return;
        }
        switch (mode) {
            case 0:
                callback.onPartialResult((String) value);
                break;
            case 1:
                callback.onError(((Exception) value).getMessage());
                break;
        }
    }
}
