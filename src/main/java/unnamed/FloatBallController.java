package unnamed;

import android.app.Activity;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

/**
 * Follows the fold state of the screen (foldables and dual screens) for a host screen: the
 * window layout updates go through FoldingStateConsumer, which stores captureMode and
 * hingeOrientation here and tells the listener when either changes.
 */
public final class FloatBallController {
    public final Activity activity;
    public final FoldingStateConsumer consumer = new FoldingStateConsumer(this);
    public CaptureMode captureMode = CaptureMode.NORMAL;
    public HingeOrientation hingeOrientation = HingeOrientation.UNKNOWN;
    public StateListener listener;
    public LiveData<WindowLayoutInfo> layoutInfo;
    public Observer<WindowLayoutInfo> observer;

    public FloatBallController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts following the window layout; listener runs on executor. Call on the main thread
     * (the layout updates are observed there) and pair with release().
     */
    public final void bind(Executor executor, StateListener listener) {
        release();
        this.listener = listener;
        layoutInfo = FlowLiveDataConversions.asLiveData(WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity));
        observer = info -> executor.execute(() -> consumer.accept(info));
        layoutInfo.observeForever(observer);
    }

    /**
     * Stops following the layout and drops the listener.
     */
    public final void release() {
        if (layoutInfo != null && observer != null) {
            layoutInfo.removeObserver(observer);
        }
        layoutInfo = null;
        observer = null;
        listener = null;
    }

    public enum CaptureMode {
        NORMAL, UNFOLDED, FLAT, HALF_OPENED
    }

    public enum HingeOrientation {
        UNKNOWN, HORIZONTAL, VERTICAL
    }

    public interface StateListener {
        void onStateChanged(CaptureMode captureMode, HingeOrientation hingeOrientation);
    }
}
