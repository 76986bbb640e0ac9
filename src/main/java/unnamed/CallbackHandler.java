package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CallbackHandler
extends Handler {
    public final CallbackRelay.CallbackHolder callback;

    public CallbackHandler(CallbackRelay.CallbackHolder callbackHolder, Looper looper) {
        // Messages are handled on the given looper's thread, so callbacks run there and not on the
        // sending thread.
        super(looper);
        this.callback = callbackHolder;
    }

    /** what 0 carries the result in obj; any other what is an error code with its message in obj. */
    @Override
    public final void handleMessage(Message message) {
        int n = message.what;
        TaskCallback taskCallback = this.callback.taskCallback;
        if (n == 0) {
            taskCallback.onComplete(message.obj);
            return;
        }
        // For error codes, obj must be a String or null, or the cast throws ClassCastException.
        taskCallback.onError(new ErrorInfo(n, (String)message.obj, null));
    }
}
