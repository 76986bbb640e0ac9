package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class NoOpRunnable implements Runnable {
    /**
     * The class holds no state, so this single shared instance suffices.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // reads the receiver's static field; the value is unused
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
