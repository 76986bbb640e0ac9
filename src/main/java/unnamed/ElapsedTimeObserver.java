/*
 * When a change carries a positive Long, stores it in TimeUtils.elapsedBase, records the current
 * SystemClock.elapsedRealtime as bootOffset and turns useElapsedClock on; null, zero or negative
 * values change nothing.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Records a positive time value together with the current elapsed realtime.
 */
public final class ElapsedTimeObserver implements ValueObserver {
    @Override
    public final void onChanged(Object value) {
        Long elapsedTime = (Long) value;
        // null检查
        if (elapsedTime != null && elapsedTime > 0L) {
            long elapsed = elapsedTime;
            setInitialValues(elapsed);
        }
    }

    private void setInitialValues(long elapsedTime) {
        TimeUtils.bootOffset = SystemClock.elapsedRealtime();
        TimeUtils.elapsedBase = elapsedTime;
        TimeUtils.useElapsedClock = true;
    }
}
