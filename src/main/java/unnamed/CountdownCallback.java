/*
 * Counts down pending engine results and calls initialize once the shared counter reaches zero,
 * passing whether any engine succeeded; the counter and flag are atomics handed in, so several
 * callbacks can share one count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownCallback implements ReportCallbacks.Options {
    public final AtomicInteger counter;
    public final AtomicBoolean flag;
    public final TtsEngineManager callback;

    public CountdownCallback(TtsEngineManager ttsEngineManager, AtomicBoolean atomicBoolean, AtomicInteger atomicInteger) {
        this.flag = atomicBoolean;
        this.counter = atomicInteger;
        this.callback = ttsEngineManager;
    }

    public final void onFailure(EngineType engineType) {
        int decrementAndGet = this.counter.decrementAndGet();
        // With the counter starting at 2, one failure then one success take it to 1 and then 0, so
        // initialize(true) runs on the second result.
        if (decrementAndGet <= 0) {
            boolean z = this.flag.get();
            this.callback.initialize(z);
        }
    }

    public final void onSuccess(EngineType engineType) {
        this.flag.set(true);
        int decrementAndGet = this.counter.decrementAndGet();
        if (decrementAndGet <= 0) {
            boolean z = this.flag.get();
            this.callback.initialize(z);
        }
    }
}
