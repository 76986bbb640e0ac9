package unnamed;

import android.speech.SpeechRecognizer;

/**
 * Work posted to a handler with two arguments.
 * mode 1: start a system recognition session (SpeechRecognitionEngine, RecognitionRequest,
 * listener): a new platform recogniser whose events the engine's RecognitionCallbacks forward.
 * mode 2: an image editor erase finished (OcrTextRenderer, InpaintFailureHandler, result bitmap).
 */
public final class PostResultRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public final Object first;
    public final Object second;

    public PostResultRunnable(Object target, int mode, Object first, Object second) {
        this.target = target;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1: {
                SpeechRecognitionEngine engine = (SpeechRecognitionEngine) target;
                SpeechListeners.RecognitionListener2 listener = (SpeechListeners.RecognitionListener2) second;
                // stopListening or a newer session since the post drops this start.
                if (engine.listener != listener) {
                    return;
                }
                try {
                    SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(engine.context);
                    engine.recognizer = recognizer;
                    engine.readyForSpeech = false;
                    recognizer.setRecognitionListener(engine.new RecognitionCallbacks());
                    engine.state = SpeechEngine.EngineState.LISTENING;
                    recognizer.startListening(SpeechRecognitionEngine.createIntent((RecognitionRequest) first));
                } catch (Exception e) {
                    engine.stopListening();
                    listener.onError(-1, "Failed to start recognition: " + e.getMessage());
                }
                break;
            }
            case 2: {
                // InpaintTask finished erasing and rendering (OcrTextRenderer, InpaintFailureHandler,
                // bitmap): the editor closes its wait dialog and draws the preview from the erased
                // background, unless the renderer was released meanwhile.
                if (((OcrTextRenderer) target).released.get()) {
                    return;
                }
                ImageEditorFragment fragment = ((InpaintFailureHandler) first).fragment;
                if (fragment.isAdded()) {
                    fragment.hideWaitDialog();
                    fragment.needsRender = true;
                    fragment.showPreviewBitmap();
                }
                break;
            }
        }
    }
}
