package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Maps one sidecar display feature to its converted form. Non-sidecar input throws
 * ClassCastException.
 */
public final class SidecarFeatureMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarFeatureConverter.toDisplayFeature((SidecarDisplayFeature) obj);
    }
}
