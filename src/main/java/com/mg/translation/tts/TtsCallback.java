package com.mg.translation.tts;

/**
 * Callbacks of the TTS engines: engine start and one spoken text.
 */
public interface TtsCallback {

    interface InitCallback {
        void onEngineReady(ITtsEngine engine);

        void onEngineFailed(ITtsEngine engine);
    }

    /** Events of one utterance; the id is the engine's utterance id (null when nothing was spoken). */
    interface SpeakCallback {
        void onStart(String utteranceId);

        void onDone(String utteranceId);

        /** Playback reached a part of the text; isItalics marks text the engine speaks as emphasis. */
        void onRangeStart(String utteranceId, boolean isItalics);

        void onError(int errorCode, String utteranceId, String message);
    }

    /**
     * For screens that only care whether speaking ended or failed: they override onSpeakDone and
     * onSpeakError, the other events do nothing unless overridden.
     */
    abstract class SimpleSpeakCallback implements SpeakCallback {
        public void onSpeakStart(String utteranceId) {
        }

        public abstract void onSpeakDone(String utteranceId);

        public abstract void onSpeakError(int errorCode, String message, String utteranceId);

        @Override
        public void onStart(String utteranceId) {
            onSpeakStart(utteranceId);
        }

        @Override
        public void onDone(String utteranceId) {
            onSpeakDone(utteranceId);
        }

        @Override
        public void onRangeStart(String utteranceId, boolean isItalics) {
        }

        @Override
        public void onError(int errorCode, String utteranceId, String message) {
            onSpeakError(errorCode, message, utteranceId);
        }
    }
}
