/*
 * Runs a background task when message 1001 arrives on a Handler bound to the main looper. The
 * Context is held weakly. The task is RunnableTask with code 8, and it goes onto the executor of
 * the App instance's getCiInstance(). The task is queued only while the attached flag is true and
 * the Context has not been collected.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContextTaskScheduler {

    public static volatile ContextTaskScheduler instance;
    public final AtomicBoolean attached = new AtomicBoolean(false);
    /**
     * A weak reference, so the scheduler does not keep the Context alive; after collection,
     * messages are dropped.
     */
    public final WeakReference<Context> contextRef;
    public final Handler handler;

    public ContextTaskScheduler(
         Context context
    ) {
        this.contextRef = new WeakReference<>(context);
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message inMsg) {
                super.handleMessage(inMsg);
                // Every other message code is ignored after the base handling.
                if (inMsg.what != 1001) {
                    return;
                }
                // attached starts false, so messages are dropped until some caller sets it to
                // true.
                if (!ContextTaskScheduler.this.attached.get()) {
                    return;
                }
                Context activeContext = ContextTaskScheduler.this.contextRef.get();
                if (activeContext == null) {
                    return;
                }
                // If App.instance is still null, the message is dropped with no retry.
                App app = App.instance;
                if (app != null) {
                    app.getCiInstance().executor.execute(new RunnableTask(ContextTaskScheduler.this, 8));
                }
            }
        };
    }
}
