/*
 * A Runnable that performs one of several unrelated deferred actions, chosen by kind, with each
 * branch casting target and argument to the types it needs. The actions include delivering a
 * result list, posting a recognized voice phrase as a conversation entry, completing a credential
 * callback, collecting an XML cursor's namespaces, and reporting an invalid file path in a
 * fragment. The default branch copies a bitmap and hands it on to a view. kind and both objects
 * are fixed at construction, so a mismatched pairing only shows up as a ClassCastException when
 * run executes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.main.ConversationActivity;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.Map;

import org.apache.xmlbeans.impl.store.Cursor;

public final class DispatchRunnable2 implements Runnable {
   /**
    * Selects the branch in run. Values 0 to 5 have their own cases, and any other value takes the
    * bitmap branch.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   public DispatchRunnable2(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final void run() {
      int kind = this.kind;
      Bitmap copy = null;
      switch(kind) {
      case 0:
         ((StatusCallback)this.target).onResults((ArrayList)this.argument);
         return;
      case 1: {
         ConversationActivity activity = (ConversationActivity)this.target;
         SessionRecognitionResult result = (SessionRecognitionResult)this.argument;
         // Trimming before the emptiness check means speech that is only whitespace counts as no
         // result. result.text must be non-null.
         String text = result.text.trim();
         if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity, StringResources.float_voice_no_result, Toast.LENGTH_SHORT).show();
            activity.finishVoiceInput();
         } else {
            android.os.Process.myPid();
            ConversationVO conversation = new ConversationVO();
            conversation.setSourceContent(TranslationHelper.maskSensitiveText(text));
            // fromState picks the direction. True keeps from-to order with type 0; false swaps the
            // two languages and uses type 1.
            if (activity.fromState) {
               conversation.setType(0);
               conversation.setSourceLanguageVO(activity.fromLanguage);
               conversation.setToLanguageVO(activity.toLanguage);
            } else {
               conversation.setType(1);
               conversation.setSourceLanguageVO(activity.toLanguage);
               conversation.setToLanguageVO(activity.fromLanguage);
            }

            // Both branches end with finishVoiceInput, so voice input closes whether or not text
            // was recognized.
            LiveEventBus.get("CONVERSATION_CONTENT_VALUE_CHANGE").post(conversation);
            activity.finishVoiceInput();
         }

         return;
      }
      case 2: {
         // R8 merged a credentials controller's delivery lambda here (its holder class exists in
         // no jar): the callback gets the response, or an unknown error when none came back.
         CredentialManagerCallback<Object, GetCredentialException> callback = (CredentialManagerCallback<Object, GetCredentialException>)this.target;
         if (this.argument == null) {
            callback.onError(new GetCredentialUnknownException("No provider data returned"));
         } else {
            callback.onResult(this.argument);
         }
         return;
      }
      case 3:
         // Cursor.getAllNamespaces's lambda: the same work without the locking wrapper
         ((Cursor)this.target)._getAllNamespaces((Map)this.argument);
         return;
      case 4: {
         FileTranslateFragment fragment = (FileTranslateFragment)this.target;
         FragmentActivity activity = (FragmentActivity)this.argument;
         // The isAdded guard skips hiding the loader and showing the toast once the fragment is
         // detached. The toast uses the activity passed as argument.
         if (fragment.isAdded()) {
            fragment.setLoadingVisible(false);
            Toast.makeText(activity, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
         }

         return;
      }
      case 5:
         // ProcessingNode.processInputPacket's lambda (library code only; the app never builds kind
         // 5): ProcessingRequest's saved-image callback is not public, so nothing is done here
         return;
      default: {
         View view = (TranslationView)this.target;
         Bitmap source = (Bitmap)this.argument;
         kind = TranslationView.DEFAULT_FLAG;
         try {
            // The recycled check and the copy run under one lock held on the source bitmap.
            synchronized(source) {
               // A recycled bitmap gives null instead of a copy. The copy uses ARGB_8888 and is
               // immutable because the second argument is false.
               copy = !source.isRecycled() ? source.copy(Bitmap.Config.ARGB_8888, false) : null;
            }
         } catch (Throwable ignored) {
            // the copy stays null when the bitmap cannot be copied
         }

         // The task is posted even when the copy is null, so it runs on the view's thread and
         // receives either a bitmap or null.
         view.post(new MultiTaskRunnable2(view, copy, 7));
         return;
      }
      }
   }
}
