package com.mg.translation.speech;

/**
 * The callbacks of the speech engines: engine start, recognition sessions and model downloads.
 */
public interface SpeechRecognitionCallback {

    /** Told once whether an engine can be used. */
    interface InitCallback {
        void onSuccess();

        void onError();
    }

    /** One recognition session, from ready to the final text. */
    interface RecognitionCallback {
        void onReady();

        void onPartialResult(String text);

        void onResult(SpeechRecognitionResult result);

        void onError(String message);

        void onEndOfSpeech();

        /** The session was dropped by cancelListening. */
        void onCancelled();

        /** The session was dropped by cancel. */
        void onCancel();

        /** The session is over, whatever its outcome. */
        void onFinish();
    }

    /**
     * A session listener that only has to handle results and errors; the other events are of
     * interest to few screens, so they do nothing unless overridden (like the SDK's Simple*Listener).
     */
    abstract class SimpleCallback implements RecognitionCallback {
        @Override
        public void onReady() {
        }

        @Override
        public void onPartialResult(String text) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onCancelled() {
            onFinish();
        }

        @Override
        public void onCancel() {
            onCancelled();
        }

        @Override
        public void onFinish() {
        }
    }

    /** A model download (Vosk) for one language. */
    interface ModelCallback {
        void onProgress(int progress, long downloaded, long total);

        void onSuccess();

        void onError(String error);
    }
}
