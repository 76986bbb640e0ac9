/*
 * Wraps a call to LifecycleCameraProviderImpl.d as a one-argument Kotlin function. The provider,
 * CameraX instance and context it needs are captured at construction.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

public final class CameraBinder implements kotlin.jvm.functions.Function1 {
    public final LifecycleCameraProviderImpl provider;
    public final CameraX cameraX;
    public final Context context;

    public CameraBinder(LifecycleCameraProviderImpl provider, CameraX cameraX, Context context) {
        this.provider = provider;
        this.cameraX = cameraX;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because the argument is cast to Void, only null may be passed; any other object throws
        // ClassCastException.
        return LifecycleCameraProviderImpl.d(provider, cameraX, context, (Void) obj);
    }
}
