/*
 * Kotlin no-argument function that returns DynamicRangeFormatComboRegistry.g() on every invoke.
 */
package unnamed;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;

public final class DynamicRangeComboSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return DynamicRangeFormatComboRegistry.g();
    }
}
