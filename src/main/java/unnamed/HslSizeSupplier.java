package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

/**
 * Supplies the size of one of an HSL color's child arrays, chosen by mode.
 */
public final class HslSizeSupplier implements Supplier
{
    public final int mode;
    public final CTHslColorImpl hslColor;
    
    public HslSizeSupplier(final CTHslColorImpl hslColor, final int mode) {
        this.mode = mode;
        this.hslColor = hslColor;
    }
    
    /**
     * Mode 0 returns the hue-mod array size. Every other mode returns the lum array size. The int
     * is boxed to Integer because the Supplier is raw.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.hslColor.sizeOfHueModArray();
            }
            default: {
                return this.hslColor.sizeOfLumArray();
            }
        }
    }
}
