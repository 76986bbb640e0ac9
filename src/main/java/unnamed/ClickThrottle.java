package unnamed;

import android.os.SystemClock;

public final class ClickThrottle {
    public static long lastClickTime = -1;

    /** Returns true when called again within 3 seconds of the last accepted call. */
    public static boolean isRapidClick() {
        // Locking the class makes the check and the update of lastClickTime a single step across
        // threads.
        synchronized (ClickThrottle.class) {
            long now = SystemClock.elapsedRealtime();
            // Rejected calls leave lastClickTime unchanged, so the 3000 ms window counts from the
            // last accepted call.
            if (now - lastClickTime < 3000) {
                return true;
            }
            lastClickTime = now;
            return false;
        }
    }
}
