/*
 * A Kotlin Function0 whose invoke runs one of four no-argument tasks chosen by the action code: a
 * CapturePipelineImpl helper given camera properties, an OkHttp Handshake helper given a list, a
 * HighSpeedResolver helper, or a ZslControlImpl helper, each fed the stored target.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.camera2.impl.CameraProperties;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.internal.HighSpeedResolver;

import java.util.List;

import okhttp3.Handshake;

public final class LazySupplierTask implements kotlin.jvm.functions.Function0 {
    public final int action;
    /**
     * Cast in invoke to the type that the chosen action needs.
     */
    public final Object target;

    public LazySupplierTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                return CapturePipelineImpl.b((CameraProperties) obj);
            case 1:
                return ((Handshake.Companion) null).b((List) obj);
            case 2:
                return HighSpeedResolver.c((HighSpeedResolver) obj);
            default:
                return ZslControlImpl.d((ZslControlImpl) obj);
        }
    }
}
