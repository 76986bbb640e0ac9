/*
 * Wraps a translation callback to report outcomes to an engine selector. A status change, whatever
 * its code, records a failure for id; a result records a success with the milliseconds elapsed
 * since startNanos. Either event is then forwarded unchanged to the delegate.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

public final class TimedTranslateListener implements TranslateCallback {
    public final long startNanos;
    public final int id;
    public final TranslateCallback delegate;
    public final TranslateManager owner;

    public TimedTranslateListener(TranslateManager owner, long startNanos, int id, TranslateCallback delegate) {
        this.startNanos = startNanos;
        this.id = id;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public void onStatusChanged(int code, String message) {
        EngineSelector.getInstance(this.owner.context).recordFailure(this.id);
        this.delegate.onStatusChanged(code, message);
    }

    @Override
    public void onResult(BaseTranslateVO result, int code, boolean flag) {
        // Integer division truncates to whole milliseconds; for example, 2,750,000 ns elapsed
        // records 2.
        long elapsedMs = (System.nanoTime() - this.startNanos) / 1000000L;
        EngineSelector.getInstance(this.owner.context).recordSuccess(this.id, elapsedMs);
        this.delegate.onResult(result, code, flag);
    }
}
