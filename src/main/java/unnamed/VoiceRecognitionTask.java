/*
 * Runnable that holds three untyped arguments and a kind chosen at construction, and casts the
 * arguments differently for each kind. Kind 0 inserts an attribute with a value at an XML cursor.
 * Kind 1 handles a recognition error on the floating voice view, either scheduling a retry with a
 * growing delay or showing the error state. Any other kind closes the recognizer's previous model,
 * loads a new one from a directory, and reports the outcome through the recognizer's main handler.
 */
package unnamed;

import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.VoiceRecognitionListener;

import java.io.File;

import org.apache.xmlbeans.impl.store.Cursor;
import org.vosk.Model;

public final class VoiceRecognitionTask implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public VoiceRecognitionTask(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // R8 name Cursor.C1: one of the (String, String) syncWrap lambdas of xmlbeans' Cursor;
                // insertAttributeWithValue's is taken here, through its public method
                ((Cursor) this.first).insertAttributeWithValue((String) this.second, (String) this.third);
                return;
            case 1:
                VoiceRecognitionListener listener = (VoiceRecognitionListener) this.first;
                String language = (String) this.second;
                String text = (String) this.third;
                FloatVoiceRecognitionView view = listener.view;
                // Microphone or recorder failures are retried up to three times while attached
                if (language.contains("Microphone") || language.contains("recorder")) {
                    int retries = view.retryCount;
                    if (retries < 3 && view.attached) {
                        view.retryCount = retries + 1;
                        view.statusText.setText(StringResources.float_voice_preparing);
                        view.voskManager.isVoskAvailable();
                        // The delay grows with the count just incremented: 500, 1000 and then 1500
                        // ms for retries one to three. The retry is posted as a RunnableDispatcher
                        // built with mode 2 from the listener and the third argument.
                        view.handler.postDelayed(new RunnableDispatcher(listener, text, 2), view.retryCount * 500);
                        return;
                    }
                }
                // Reached for errors that don't qualify for a retry, once three retries are used
                // up, or when the view is detached; listening stops and the waves are reset.
                view.statusText.setText(StringResources.float_voice_recognition_error);
                view.listening = false;
                view.resetWaves();
                return;
            default:
                VoskRecognizer recognizer = (VoskRecognizer) this.first;
                File modelDir = (File) this.second;
                SpeechListeners.RecognitionListener2 callback = (SpeechListeners.RecognitionListener2) this.third;
                try {
                    Model oldModel = recognizer.model;
                    // The previous model is closed before the new one is loaded; a failure while
                    // closing is ignored, and the field is still cleared.
                    if (oldModel != null) {
                        try {
                            oldModel.close();
                        } catch (Throwable ignored) {
                        }
                        recognizer.model = null;
                    }
                    // If this constructor throws, model stays null, since it was cleared above or
                    // was already null, and the catch branch sets the ERROR state.
                    Model model = new Model(modelDir.getAbsolutePath());
                    recognizer.model = model;
                    // Success is reported through the main handler, which receives a PostedTask
                    // built with mode 1 from the recognizer, the new model and the callback.
                    recognizer.mainHandler.post(new PostedTask(recognizer, 1, model, callback));
                } catch (Throwable error) {
                    recognizer.state = SpeechEngine.EngineState.ERROR;
                    // Catches Throwable, so Errors as well as exceptions from loading end up here
                    // and are reported to the callback through a TaskRunnable5 built with mode 7.
                    recognizer.mainHandler.post(new TaskRunnable5(callback, error, 7));
                }
        }
    }
}
