/*
 * Adapts the DualSurfaceProcessor constructor to a Kotlin Function3, casting its three arguments
 * in order; arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import androidx.camera.core.CompositionSettings;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

public final class DualSurfaceProcessorFactory implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new DualSurfaceProcessor((DynamicRange) obj, (CompositionSettings) obj2, (CompositionSettings) obj3);
    }
}
