package unnamed;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.VoiceRecognitionListener;
import com.mg.translation.floatview.mode.ModeSelectDialogView;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.xmlbeans.impl.store.Cursor;
import org.json.JSONException;

public final class CallbackDispatcher implements Runnable {
   public final Object argument;
   public final int kind;
   public final Object target;

   public CallbackDispatcher(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final void run() {
      switch(this.kind) {
      case 0: {
         LanguagePickerDialog dialog = (LanguagePickerDialog)this.target;
         List items = (List)this.argument;
         // The pending reference is cleared even when the adapter is still null; in that case the
         // items are dropped.
         dialog.pendingUpdate = null;
         BaseRecyclerAdapter adapter = dialog.adapter;
         if(adapter != null) {
            adapter.setItems(items);
         }
         return;
      }
      case 1: {
         ImageLoader.ImageCallback callback = (ImageLoader.ImageCallback)this.target;
         Bitmap bitmap = (Bitmap)this.argument;
         callback.this$0.onBitmapLoaded(bitmap);
         return;
      }
      case 2:
         // ConstantObservable.addObserver's lambda; its value future is had through fetchData
         try {
            ((Observable.Observer)this.argument).onNewData(((ConstantObservable)this.target).fetchData().get());
         } catch (ExecutionException | InterruptedException e) {
            ((Observable.Observer)this.argument).onError(e);
         }
         return;
      case 3:
         // CredentialProviderCreatePublicKeyCredentialController.invokePlayServices's JSON error
         // lambda (library code only; the app never builds kind 3). Its callback is a private
         // field of the controller with no public getter, so nothing is done here.
         return;
      case 4:
         // xmlbeans Cursor.clearBookmark's syncWrap lambda (its only void one taking an Object)
         ((Cursor)this.target).clearBookmark(this.argument);
         return;
      case 5: {
         VoiceRecognitionListener listener = (VoiceRecognitionListener)this.target;
         String text = (String)this.argument;
         // Empty results are ignored. Otherwise the new text is joined to earlier text with one
         // space: previous "hello" and text "world" give "hello world".
         if(!text.isEmpty()) {
            FloatVoiceRecognitionView view = listener.view;
            String previous = view.resultBuilder.toString();
            boolean empty = previous.isEmpty();
            TextView resultText = view.resultText;
            if(empty) {
               resultText.setText(text);
            } else {
               resultText.setText(previous + " " + text);
            }

            // The scroll is posted to run after the text change, not applied at once.
            view.resultScroll.post(new StartNotifyTask(view, 4));
         }
         return;
      }
      case 6: {
         ModeSelectDialogView dialogView = (ModeSelectDialogView)this.target;
         FloatBallMode mode = (FloatBallMode)this.argument;
         ModeSelectDialogView.ModeSelectListener modeListener = dialogView.onModeSelectedListener;
         // The listener is optional, but the dialog is dismissed either way.
         if(modeListener != null) {
            modeListener.onModeSelected(mode);
         }

         dialogView.dismiss();
         return;
      }
      default:
         // Recorder.onSourceStateChanged's lambda (onSourceStateChangedInternal is package-private);
         // the public method queues the same call
         ((Recorder)this.target).onSourceStateChanged((VideoOutput.SourceState)this.argument);
      }
   }
}
