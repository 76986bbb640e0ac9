package unnamed;

import android.os.SystemClock;

import com.mg.yurao.BasicApp;

public final class TimeUtils {
    public static long bootOffset;
    public static long elapsedBase;
    public static boolean useElapsedClock;

    public static long nowMillis() {
        // Once a reference time is known, advance it with the monotonic clock instead of the wall clock.
        if (useElapsedClock) {
            // Example: elapsedBase 1,000,000, bootOffset 5,000 and elapsedRealtime 8,000 give
            // 1,003,000.
            return elapsedBase + (SystemClock.elapsedRealtime() - bootOffset);
        }
        return System.currentTimeMillis();
    }

    public static ErrorSink<Long> fetchServerTime() {
        ErrorSink<Long> result = new ErrorSink<>();
        App baseApplication = BasicApp.instance;
        // With no application instance, 0 is posted at once and no fetch runs.
        if (baseApplication == null) {
            result.postValue(0L);
            return result;
        }
        baseApplication.getCiInstance().executor.execute(new DispatchRunnable(result, 8));
        return result;
    }
}
