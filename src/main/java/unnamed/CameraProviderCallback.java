/*
 * Adapts a Kotlin one-argument function to CameraX: each invoke passes the stored provider and the
 * argument, cast to Void, to LifecycleCameraProvider.Companion.a and returns its result.
 */
package unnamed;

import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

public final class CameraProviderCallback implements kotlin.jvm.functions.Function1 {
    public final LifecycleCameraProviderImpl provider;

    public CameraProviderCallback(LifecycleCameraProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object unit) {
        return LifecycleCameraProvider.Companion.a(provider, (Void) unit);
    }
}
