package unnamed;

import android.widget.LinearLayout;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;

import com.google.android.material.button.MaterialButton;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.VoiceRecognitionListener;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Deferred call whose action is chosen by id. The target and argument must have the types that the
 * chosen case casts them to.
 */
public final class DeferredAction2 implements Runnable {
    public final int id;
    public final Object obj;
    public final Object obj2;

    public DeferredAction2(Object target, Object argument, int index) {
        this.id = index;
        this.obj = target;
        this.obj2 = argument;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AudioSource.h((AudioSource) this.obj, (AudioSource.AudioSourceCallback) this.obj2);
                return;
            case 1:
                // R8 name Cursor.i: one of the (String) syncWrap lambdas of xmlbeans' Cursor;
                // insertChars' is taken here, through its public method
                ((Cursor) this.obj).insertChars((String) this.obj2);
                return;
            case 2:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.obj, (SurfaceRequest) this.obj2);
                return;
            case 3:
                FloatVoiceRecognitionView floatVoiceRecognitionView = (FloatVoiceRecognitionView) this.obj;
                String str = (String) this.obj2;
                int i2 = FloatVoiceRecognitionView.DEFAULT_STATE;
                // Does nothing if the view is not attached. Otherwise it marks the view listening
                // and updates the status text before recognition starts.
                if (floatVoiceRecognitionView.attached) {
                    floatVoiceRecognitionView.listening = true;
                    floatVoiceRecognitionView.statusText.setText(StringResources.float_voice_listening);
                    SpeechRecognitionManager speechRecognitionManager = floatVoiceRecognitionView.voskManager;
                    VoiceRecognitionListener voiceRecognitionListener = new VoiceRecognitionListener(floatVoiceRecognitionView, str);
                    speechRecognitionManager.getClass();
                    // Request built from the same string the listener receives, with the engine
                    // fixed to VOSK.
                    RecognitionRequest.Builder recognitionRequestBuilder = new RecognitionRequest.Builder(str);
                    recognitionRequestBuilder.engineType = SpeechEngine.EngineType.VOSK;
                    speechRecognitionManager.engineRegistry.recognize(new RecognitionRequest(recognitionRequestBuilder), voiceRecognitionListener);
                    return;
                }
                return;
            case 4:
                MaterialButton materialButton = (MaterialButton) this.obj;
                Runnable runnable = (Runnable) this.obj2;
                int[] iArr = MaterialButton.P;
                // The runnable runs before the stored layout params are reapplied, so they are
                // applied to its result.
                runnable.run();
                LinearLayout.LayoutParams layoutParams = materialButton.z;
                // Saved params are applied once and then cleared, so later runs skip this block;
                // requestLayout still runs every time.
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.z = null;
                    materialButton.w = -2.1474836E9f;
                }
                materialButton.requestLayout();
                return;
            // Every id other than 0–4 lands here and needs a ProcessingRequest target.
            default:
                ProcessingNode.d((ProcessingRequest) this.obj, (ImageProxy) this.obj2);
                return;
        }
    }
}
