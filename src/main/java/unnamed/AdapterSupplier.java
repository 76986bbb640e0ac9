/*
 * A zero-argument function that runs one of four actions on the stored target, chosen by kind:
 * kinds 0 and 2 call the static b of the matching camera adapter, kind 1 opens a camera, and any
 * other kind calls the session config adapter.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraInfoAdapter;
import androidx.camera.camera2.adapter.PhysicalCameraInfoAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;

public final class AdapterSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public AdapterSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return CameraInfoAdapter.b((androidx.camera.camera2.adapter.CameraInfoAdapter) target);
            case 1:
                CameraOpenRequest openState = (CameraOpenRequest) target;
                // Kind 1 expects a CameraOpenRequest and returns whatever its opener returns for
                // the request's camera id.
                return openState.opener.open(openState.cameraId);
            case 2:
                return PhysicalCameraInfoAdapter.b((PhysicalCameraInfoAdapter) target);
            // Any kind outside 0 to 2 lands here, so the target must be a SessionConfigAdapter or
            // the cast throws ClassCastException.
            default:
                return SessionConfigAdapter.b((SessionConfigAdapter) target);
        }
    }
}
