/*
 * Debounces action on the main thread. Each restart cancels any pending post of the same action
 * and reposts it 150 ms later, so it runs once, 150 ms after the last restart.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedRunner {
    public DelayedRunner(DeferredActionRunnable2 action) {
        this.action = action;
        delay = 150L;
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final DeferredActionRunnable2 action;

    public final long delay;

    public final void restart() {
        handler.removeCallbacks(action);
        handler.postDelayed(action, delay);
    }
}
