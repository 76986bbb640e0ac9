package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Converts one SidecarDisplayFeature. Any other input type throws ClassCastException.
 */
public final class DisplayFeatureMapper implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object obj) {
        return SidecarFeatureConverter.toDisplayFeature((SidecarDisplayFeature) obj);
    }
}
