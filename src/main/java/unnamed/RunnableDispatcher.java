/*
 * Runs one of several deferred actions, chosen by the int kind given at construction, on a target
 * and one argument whose types depend on that kind. The cases forward a download failure, start
 * voice recognition, run a runnable while its view is still usable, or recover from a failed
 * capture. Kinds 1 and 3 run no code.
 */
package unnamed;

import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;

import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.VoiceRecognitionListener;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.service.CaptureCallback;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // BubbleModelManager's failure report, posted to the main thread
                ((BubbleModelManager.ModelDownloadCallback) this.target).onFailure((Exception) this.argument);
                return;
            case 1:
                // CameraPresenceProvider.addCameraPresenceListener's lambda (library code only; the
                // app never builds kind 1): it is private to CameraX, so nothing is done here
                return;
            case 2:
                VoiceRecognitionListener voiceRecognitionListener = (VoiceRecognitionListener) this.target;
                String str = (String) this.argument;
                FloatVoiceRecognitionView floatVoiceRecognitionView = voiceRecognitionListener.view;
                int i = FloatVoiceRecognitionView.DEFAULT_STATE;
                // Listening starts only while the float view is attached. The request carries the
                // argument string and the VOSK engine type, and results go to a new listener bound
                // to the same view and string.
                if (floatVoiceRecognitionView.attached) {
                    floatVoiceRecognitionView.listening = true;
                    floatVoiceRecognitionView.statusText.setText(StringResources.float_voice_listening);
                    SpeechRecognitionManager speechRecognitionManager = floatVoiceRecognitionView.voskManager;
                    VoiceRecognitionListener voiceRecognitionListener2 = new VoiceRecognitionListener(floatVoiceRecognitionView, str);
                    RecognitionRequest.Builder recognitionRequestBuilder = new RecognitionRequest.Builder(str);
                    recognitionRequestBuilder.engineType = SpeechEngine.EngineType.VOSK;
                    speechRecognitionManager.engineRegistry.recognize(new RecognitionRequest(recognitionRequestBuilder), voiceRecognitionListener2);
                    return;
                }
                return;
            case 3:
                // Preview.createPipeline's lambda (library code only; the app never builds kind 3): it
                // is private to CameraX, so nothing is done here
                return;
            case 4:
                TranslationView translationView = (TranslationView) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The wrapped runnable is skipped once the view is released or detached from its
                // window.
                if (!translationView.released && translationView.isAttachedToWindow()) {
                    runnable.run();
                    return;
                }
                return;
            default:
                CaptureCallback captureCallback = (CaptureCallback) this.target;
                CaptureVO captureVO = (CaptureVO) this.argument;
                UnifiedCaptureService unifiedCaptureService = captureCallback.service;
                // Flag 0 brings the float ball back before the error dialog is shown.
                if (captureVO.getFlag() == 0) {
                    FloatTranslateMode floatTranslateMode = unifiedCaptureService.floatBallController;
                    if (floatTranslateMode != null) {
                        floatTranslateMode.fadeIn();
                    }
                }
                unifiedCaptureService.showErrorDialog(0, unifiedCaptureService.getString(StringResources.load_image_error));
                Analytics.reportError(unifiedCaptureService.getApplicationContext(), 9008, "\tbitmap is null");
                // Flags 3 and 4 reset the translation state; every other flag cancels the pending
                // capture instead.
                if (captureVO.getFlag() != 3 && captureVO.getFlag() != 4) {
                    unifiedCaptureService.cancelPendingCapture();
                    return;
                } else {
                    unifiedCaptureService.resetTranslationState();
                    return;
                }
        }
    }
}
