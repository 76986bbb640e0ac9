/*
 * Supplier over one DrawingML preset-color element that returns a child count as an Integer. Mode
 * 0 counts shade children and every other mode counts invGamma children, read again on each get()
 * call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorSizeSupplier implements Supplier {
    public final int mode;
    public final CTPresetColorImpl presetColor;

    public PresetColorSizeSupplier(CTPresetColorImpl presetColor, int i) {
        this.mode = i;
        this.presetColor = presetColor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        CTPresetColorImpl presetColor = this.presetColor;
        switch (i) {
            case 0:
                return Integer.valueOf(presetColor.sizeOfShadeArray());
            default:
                return Integer.valueOf(presetColor.sizeOfInvGammaArray());
        }
    }
}
