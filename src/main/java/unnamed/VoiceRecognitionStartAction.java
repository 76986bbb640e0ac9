/*
 * Runnable whose id picks one deferred action on a target and an argument. Id 1 inserts the
 * argument string as characters at an XML cursor. Id 3 starts a speech recognition request for the
 * argument on a floating voice view, and any other id does nothing. Both fields are typed Object
 * because their types depend on id, so a wrong pairing fails with ClassCastException only when the
 * action runs.
 */
package unnamed;



import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.VoiceRecognitionListener;

import org.apache.xmlbeans.impl.store.Cursor;

public final class VoiceRecognitionStartAction implements Runnable {
    public final int id;
    public final Object obj;
    public final Object obj2;

    public VoiceRecognitionStartAction(Object target, Object argument, int index) {
        this.id = index;
        this.obj = target;
        this.obj2 = argument;
    }

    @Override
    public final void run() {
        switch (this.id) {
            // Ids 0, 2, 4 and 5 were R8's copies of CameraX and MaterialButton lambdas (private
            // library members); no code of the app creates them.
            case 1:
                // R8 name Cursor.i: one of the (String) syncWrap lambdas of xmlbeans' Cursor;
                // insertChars' is taken here, through its public method
                ((Cursor) this.obj).insertChars((String) this.obj2);
                return;
            case 3:
                FloatVoiceRecognitionView floatVoiceRecognitionView = (FloatVoiceRecognitionView) this.obj;
                String str = (String) this.obj2;
                int i2 = FloatVoiceRecognitionView.DEFAULT_STATE;
                // Recognition starts only while the view is attached; a detached view leaves its
                // listening flag and status text unchanged.
                if (floatVoiceRecognitionView.attached) {
                    // The listening flag and the status text are set before the request is issued.
                    floatVoiceRecognitionView.listening = true;
                    floatVoiceRecognitionView.statusText.setText(StringResources.float_voice_listening);
                    SpeechRecognitionManager speechRecognitionManager = floatVoiceRecognitionView.voskManager;
                    // The listener gets both the view and the argument string, and the same string
                    // also seeds the request builder below.
                    VoiceRecognitionListener voiceRecognitionListener = new VoiceRecognitionListener(floatVoiceRecognitionView, str);
                    // Throws NullPointerException here if the view has no manager.
                    speechRecognitionManager.getClass();
                    RecognitionRequest.Builder recognitionRequestBuilder = new RecognitionRequest.Builder(str);
                    // The request is fixed to the VOSK engine type before it is built and handed
                    // to the manager's engine registry.
                    recognitionRequestBuilder.engineType = SpeechEngine.EngineType.VOSK;
                    speechRecognitionManager.engineRegistry.recognize(new RecognitionRequest(recognitionRequestBuilder), voiceRecognitionListener);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
