/*
 * Calls reset on ValueHolder6 objects, directly on the calling thread when allowed, otherwise by
 * posting them to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean running;

    public final synchronized void dispatch(ValueHolder6<?> holder, boolean force) {
        // Resets inline only when not forced and no inline reset is in progress; a reset that
        // calls dispatch again sees running set and is posted instead.
        if (!this.running && !force) {
            this.running = true;
            holder.reset();
            this.running = false;
        } else {
            this.handler.obtainMessage(1, holder).sendToTarget();
        }
    }

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Code 1 marks a posted holder; any other message returns false and is left unhandled.
            if (message.what == 1) {
                ((ValueHolder6<?>) message.obj).reset();
                return true;
            }
            return false;
        }
    }
}
