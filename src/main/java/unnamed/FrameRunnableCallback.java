package unnamed;

import android.view.Choreographer;

/**
 * Frame callback that runs {@link BaseBinding#runnable} when the frame is drawn.
 */
public final class FrameRunnableCallback implements Choreographer.FrameCallback {

    public final BaseBinding target;

    public FrameRunnableCallback(BaseBinding target) {
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Choreographer frame callbacks run once per post. runnable must be set before the frame
        // arrives.
        target.runnable.run();
    }
}
