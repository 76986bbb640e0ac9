/*
 * Delivers load results to the owning loader's callback on the looper given at construction, with
 * message.arg1 carrying the result code.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AsyncImageHandler extends Handler {
    public final AsyncImageLoader owner;

    public AsyncImageHandler(AsyncImageLoader owner, Looper looper) {
        super(looper);

        this.owner = owner;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        SdkLogger.debug("AsynLoadImg", "handleMessage:" + message.arg1);
        int receiveCode = message.arg1;

        // Code 0 forwards obj cast to String, and a non-String obj throws ClassCastException. Any
        // other code passes null as the second argument.
        if (receiveCode == 0) {
            this.owner.callback.onResult(receiveCode, (String) message.obj);
        } else {
            this.owner.callback.onResult(receiveCode, null);
        }
    }
}
