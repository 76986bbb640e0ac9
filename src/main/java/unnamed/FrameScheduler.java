/*
 * Gathers the state for running frame callbacks on one looper thread: a callback list, a map from
 * callback to a long time, an animating flag and a float time scale. The ThreadLocal gives each
 * thread its own slot for a scheduler, and ChoreographerClock ties frame posting to the
 * Choreographer and looper of the thread that builds it. The constructor starts with animating
 * false and scale 1.0.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class FrameScheduler {
    public FrameTarget frameCallback;
    public final ChoreographerClock frameClock;
    public static final ThreadLocal<FrameScheduler> current = new ThreadLocal<>();
    public final SimpleArrayMap<FrameCallback, Long> callbackTimes = new SimpleArrayMap<>();
    public final ArrayList<FrameCallback> callbacks = new ArrayList<>();
    public final CallbackDispatcher lock = new CallbackDispatcher();
    public final SwitchRunnable3 frameTask;
    public boolean animating;
    public float timeScale;

    public static final class ChoreographerClock implements FrameClock {
        public final Choreographer choreographer = Choreographer.getInstance();
        /**
         * This and the Choreographer both come from the constructing thread, so the clock must be
         * built on a thread that already has a looper.
         */
        public final Looper looper = Looper.myLooper();

        public final boolean isOnMainThread() {
            return Thread.currentThread() == looper.getThread();
        }

        public final void postFrame(Runnable runnable) {
            // The frame time in nanoseconds is dropped, and postFrameCallback fires only once, so
            // repeating work must post again.
            Choreographer.FrameCallback callback = frameTimeNanos -> runnable.run();
            choreographer.postFrameCallback(callback);
        }
    }

    public final class CallbackDispatcher {}

    /** Where the next frame comes from: Choreographer on the looper that built the scheduler. */
    public interface FrameClock {
        boolean isOnMainThread();

        void postFrame(Runnable runnable);
    }

    public interface Marker {}

    public interface FrameCallback {
        boolean doFrame(long frameTimeMillis);
    }

    public final class FrameTarget implements Marker {
        public DurationScaleListener dispatcher;
        public final FrameScheduler scheduler = FrameScheduler.this;
    }

    public FrameScheduler(ChoreographerClock frameClock) {
        this.frameClock = frameClock;
        this.frameTask = new SwitchRunnable3(this, 0);
        this.animating = false;
        this.timeScale = 1.0f;
    }
}
