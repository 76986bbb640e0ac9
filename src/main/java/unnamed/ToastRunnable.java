package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a long toast built from a string resource, formatted with one integer argument.
 */
public final class ToastRunnable implements Runnable {
   public final Context context;
   public final int messageId;
   public final int duration;

   public ToastRunnable(Context context, int messageId, int duration) {
      super();
      this.context = context;
      this.messageId = messageId;
      this.duration = duration;
   }

   @Override
   public final void run() {
      Context context = this.context;
      int messageId = this.messageId;
      int duration = this.duration;

      // Any failure is swallowed, including a bad resource id or a thread without a Looper.
      try {
         // duration is a format argument for the message. The toast length is always
         // Toast.LENGTH_LONG (1).
         String message = context.getString(messageId, duration);
         Toast.makeText(context, (CharSequence)message, 1).show();
      } catch (Throwable ignored) {
      }

   }
}
