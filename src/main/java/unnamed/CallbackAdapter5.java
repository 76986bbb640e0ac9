package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.yurao.module.main.MainActivity;

import okhttp3.Call;
import okhttp3.EventListener;

import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;

/**
 * One adapter serves several callback interfaces. Each method casts target, so target must match
 * the interface actually invoked. (The CameraX rotation and transformation listeners it once
 * also was reached package-private library fields; nothing in the app used them, so they are cut.)
 */
public final class CallbackAdapter5 implements DownloadHelper.ResultCallback, OnFailureListener, IOSupplier, EventListener.Factory {

    public final Object target;

    public CallbackAdapter5(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(VersionUpdateInfo result) {
        MainActivity mainMainActivity = (MainActivity) target;

        int flags = MainActivity.NO_FLAGS;
        if (result == null) {
            mainMainActivity.isDestroyed();
        }
    }

    @Override
    public EventListener create(Call call) {
        // OkHttp's EventListener.asFactory: every call gets the one wrapped listener.
        return (EventListener) target;
    }

    @Override
    public Object get() {
        // Each get splits off part of the wrapped spliterator.
        return ((IOSpliterator) target).trySplit();
    }

    @Override
    public void onFailure(Exception e) {
        // Any failure ends the step with false. The exception message is not kept.
        ModelDownloadStep step = (ModelDownloadStep) target;
        e.getMessage();
        step.finish(false);
    }
}
