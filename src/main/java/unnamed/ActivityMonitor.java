package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's activities by lifecycle state: STATES[CREATED] are created and not destroyed,
 * STATES[STARTED] started and not stopped, STATES[RESUMED] resumed and not paused. The app is in
 * the foreground while STATES[STARTED] is above 0.
 */
public final class ActivityMonitor {
    public static final int CREATED = 0;
    public static final int STARTED = 1;
    public static final int RESUMED = 2;

    /** Only touched on the main thread, where all lifecycle callbacks run. */
    public static final int[] STATES = new int[3];

    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            STATES[CREATED]++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            STATES[STARTED]++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            STATES[RESUMED]++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            STATES[RESUMED]--;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            STATES[STARTED]--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            STATES[CREATED]--;
        }
    }
}
