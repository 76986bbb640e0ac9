/*
 * Groups speech recognition callback types: a seven-method RecognitionListener2, an adapter giving
 * four of those methods empty bodies, a three-method ResultListener and an empty SpeechMarker
 * interface.
 */
package unnamed;

public interface SpeechListeners {

    /**
     * The class is abstract, so subclasses must supply onCancelled, onError and onResults.
     * onBeginningOfSpeech is final and cannot be overridden.
     */
    public abstract class SpeechListenerAdapter implements RecognitionListener2 {
        @Override // unnamed.RecognitionListener2
        public void onReadyForSpeech() {
        }

        @Override // unnamed.RecognitionListener2
        public final void onBeginningOfSpeech() {
        }

        @Override // unnamed.RecognitionListener2
        public void onEndOfSpeech() {
        }

        @Override // unnamed.RecognitionListener2
        public void onPartialResult(String partialResult) {
        }
    }

    public interface RecognitionListener2 {
        void onBeginningOfSpeech();

        void onCancelled();

        void onEndOfSpeech();

        void onError(int i, String str);

        void onPartialResult(String partialResult);

        void onReadyForSpeech();

        void onResults(SessionRecognitionResult results);
    }

    public interface ResultListener {
        void onPartialText(String text);

        void onProgress(int progress, long current, long total);

        void onSuccess();
    }

    public interface SpeechMarker {
    }
}
