/*
 * For each value given, applies one removal to a wrapped HSL color element, using the Integer
 * value as the index: mode 0 removes a hue-offset child and any other mode removes a tint child.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSetter implements Consumer {
    public final int mode;
    public final CTHslColorImpl hslColor;

    public HslColorSetter(final CTHslColorImpl hslColor, final int mode) {
        this.mode = mode;
        this.hslColor = hslColor;
    }

    @Override
    public final void accept(final Object t) {
        switch (mode) {
            case 0:
                hslColor.removeHueOff(((Integer) t).intValue());
                return;
            default:
                hslColor.removeTint(((Integer) t).intValue());
                return;
        }
    }
}
