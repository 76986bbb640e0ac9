/*
 * A Runnable with two forms, chosen by constructor. The first shows a toast whose text is a
 * formatted string resource. The second, with mode 18, passes a message to a SmartRegionManager's
 * listener.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mg.translation.intelligent.SmartRegionManager;

public final class ToastRunnable implements Runnable {
   public final Context context;
   public final int messageId;
   /**
    * Not used as the toast length: run passes it as the only format argument to messageId.
    */
   public final int duration;
   // (target, message, mode) form: one case per caller, the message handed to the target.
   public final Object target;
   public final String message;
   public final int mode;

   public ToastRunnable(Context context, int messageId, int duration) {
      super();
      this.context = context;
      this.messageId = messageId;
      this.duration = duration;
      this.target = null;
      this.message = null;
      // -1 marks the toast form; run checks mode first, so this value must not be 18.
      this.mode = -1;
   }

   public ToastRunnable(Object target, String message, int mode) {
      this.context = null;
      this.messageId = 0;
      this.duration = 0;
      this.target = target;
      this.message = message;
      this.mode = mode;
   }

   @Override
   public final void run() {
      // Only mode 18 is handled for the second form. Any other mode falls through to the toast
      // path with a null context, which throws inside the try below and is swallowed.
      if (this.mode == 18) {
         // SmartRegionManager.notifyError: the error goes to the listener on the main thread.
         SmartRegionManager manager = (SmartRegionManager) this.target;
         // A null listener makes this a no-op.
         if (manager.listener != null) {
            manager.listener.onError(this.message);
         }
         return;
      }
      Context context = this.context;
      int messageId = this.messageId;
      int duration = this.duration;

      // Any failure, such as a missing resource or a null context, is caught, so this path never
      // throws.
      try {
         String message = context.getString(messageId, duration);
         Toast.makeText(context, (CharSequence)message, 1).show();
      } catch (Throwable ignored) {
      }

   }
}
