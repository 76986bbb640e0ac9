/*
 * Lifecycle callback that acts only on ON_DESTROY: it removes the pending runnable from the
 * handler and passes itself to c on the owner's lifecycle. Every other event is ignored.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCleanupObserver implements androidx.lifecycle.j {
    public final Handler handler;
    public final ScheduledRunnable runnable;

    public HandlerCleanupObserver(Handler handler, ScheduledRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void b(d66 owner, androidx.lifecycle.h.a event) {
        if (event != androidx.lifecycle.h.a.ON_DESTROY) {
            return;
        }
        this.handler.removeCallbacks(this.runnable);
        owner.getLifecycle().c(this);
    }
}
