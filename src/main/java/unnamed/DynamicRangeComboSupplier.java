package unnamed;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;

/**
 * Nothing is cached here. Every invoke calls the registry again.
 */
public final class DynamicRangeComboSupplier implements LazySupplier {
    @Override
    public final Object invoke() {
        return DynamicRangeFormatComboRegistry.g();
    }
}
