/*
 * Runs one deferred callback, chosen by type, after casting target and argument to the types that
 * case expects; a target or argument of the wrong type fails with a ClassCastException. The cases
 * are a request-abort notice, a credential error callback, handing a captured bitmap to an image
 * fragment, an image-available notice, a storage completion, handling a capture result in the
 * capture service, and a transition case that does nothing; every other type reports a model-load
 * error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

import java.io.IOException;

import org.vosk.android.StorageService;

/**
 * A {@link Runnable} that performs one of several deferred actions, selected by its type.
 */
public final class TaskRunnable5
    implements Runnable {
  public final int type;
  public final Object target;
  public final Object argument;

  /**
   * The arguments come in the order target, argument, index; index is stored as the type.
   */
  public TaskRunnable5( Object target, Object argument, int index) {
    this.type = index;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void run() {
    switch (this.type){
      case 0:{
        Request req = (Request)this.argument;
        // ComboRequestListener.onAborted's per-listener lambda
        ((Request.Listener) this.target).onAborted(req);
        break;
      }
      case 1: {
        // a credentials controller's error lambda: the no-argument callback is told the request failed
        kotlin.jvm.functions.Function0 loadListener = (kotlin.jvm.functions.Function0) this.target;

        Exception exception = (Exception) this.argument;
        new androidx.credentials.exceptions.CreateCredentialProviderConfigurationException(exception.getMessage());
        loadListener.invoke();
        break;
      }
      case 2:{
        ImageTranslateFragment fg = (ImageTranslateFragment)this.target;

        Bitmap bitmap1 = (Bitmap) this.argument;
        // When the fragment is gone, the bitmap is recycled here so its memory is freed; a null or
        // already recycled bitmap is left alone.
        if (fg.destroyed || !fg.isAdded()) {
          if (bitmap1 != null && !bitmap1.isRecycled()) {
            bitmap1.recycle();
          }
        } else {
          // Otherwise the bitmap is handed to the fragment and is not recycled here.
          fg. setCaptureState(bitmap1, true);
          fg.imageUri = null;
        }
        break;
      }
      case 3:{
        MetadataImageReader mir = (MetadataImageReader)this.target;
        ImageReaderProxy.OnImageAvailableListener imageListener =
            (ImageReaderProxy.OnImageAvailableListener)this.argument;

        // MetadataImageReader.enqueueImageProxy's lambda: the listener hears the reader has an image
        imageListener.onImageAvailable(mir);
        break;
      }
      case 4: {
        StorageService.Callback callback2 = (StorageService.Callback) this.target;

        IOException exception = (IOException) this.argument;
        callback2.onComplete(exception);
        break;
      }
      case 5: {
        com.mg.translation.service.CaptureCallback callback = (com.mg.translation.service.CaptureCallback) this.target;
        CaptureVO vo = (CaptureVO) this.argument;

        // Done first, for every flag value, before the flag-specific steps.
        callback.service.onMediaProjectionError(UnifiedCaptureService.STATE_IDLE);

        // Flag 0 restores the float ball, flags 1 and 5 start an area drag, flag 4 turns off the
        // auto-translate state, and any other flag skips straight to result processing.
        if (vo.getFlag() == 0) {

          if (callback.service.floatBallController != null) {
            callback.service.floatBallController.fadeIn();
            callback.service.floatBallController.setSuspended(false);
          }
        } else if (vo.getFlag() == 5 || vo.getFlag() == 1) {

          callback.service.floatViewManager.onAreaDragStart(callback.service.getApplicationContext());
        } else if (vo.getFlag() == 4) {
          callback.service.autoTranslateActive = false;
          callback.service.waitingForChange = false;
          callback.service.translating = false;
          callback.service.resetFrameState();

          // floatBallController can be null, so each use checks it first.
          if (callback.service.floatBallController != null) {
            callback.service.floatBallController.applyAutoMode(false, false);
          }
        }

        // Runs for every flag, after the service state has been adjusted.
        CaptureLauncher.processCaptureResult(callback.service.getApplicationContext(), vo);
        break;
      }
      case 6:{
        View[] views = (View[]) this.argument;
        androidx.constraintlayout.motion.widget.ViewTransition cl = (androidx.constraintlayout.motion.widget.ViewTransition)this.target;
        // ViewTransition.applyTransition's lambda (library code only; the app never builds type 6):
        // it stamps the views with two tag keys that are private to ViewTransition, so nothing is
        // done here.
        break;
      }
      // Any type outside 0 to 6, negatives included, lands here. The listener gets code -1 and a
      // message made of the prefix followed by the throwable's message; a throwable with no
      // message gives Load model failed: null.
      default:{
        Throwable e = (Throwable) this.argument;
        SpeechListeners.RecognitionListener2 listener = (SpeechListeners.RecognitionListener2)this.target;

        listener.onError(-1, "Load model failed: " + e.getMessage());
        break;
      }
    }
  }
}
