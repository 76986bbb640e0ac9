package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.Recorder;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.yurao.module.main.MainActivity;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;

/**
 * One adapter serves several callback interfaces. Each method casts target, so target must match
 * the interface actually invoked.
 */
public final class CallbackAdapter5 implements RotationProvider.Listener, DownloadHelper.ResultCallback, OnFailureListener, SurfaceRequest.TransformationInfoListener, IOSupplier, EventListener.Factory {

    public final Object target;

    public CallbackAdapter5(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(UpdateInfo2 result) {
        MainActivity mainMainActivity = (MainActivity) target;

        int flags = MainActivity.NO_FLAGS;
        if (result == null) {
            mainMainActivity.isDestroyed();
        }
    }

    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) target, call);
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

    @Override
    public void onRotationChanged(int rotation) {
        CameraController c = (CameraController) target;
        CameraController.c(c, rotation);
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        Recorder r = (Recorder) target;
        Recorder.n(r, info);
    }
}
