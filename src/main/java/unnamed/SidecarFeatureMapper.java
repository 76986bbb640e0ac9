package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Maps one sidecar display feature to its converted form. Non-sidecar input throws
 * ClassCastException.
 */
public final class SidecarFeatureMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The window library's own sidecar translation; the posture is unknown here.
        return new SidecarAdapter().translate$window_release((SidecarDisplayFeature) obj, new SidecarDeviceState());
    }
}
