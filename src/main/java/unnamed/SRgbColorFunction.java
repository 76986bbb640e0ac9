/*
 * Function that applies an Integer index to the stored sRGB color: kind 0 inserts an alpha
 * modulation, kind 1 reads a comp entry, and other kinds insert a red modulation.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorFunction implements Function {
    public final int kind;
    public final CTSRgbColorImpl color;

    public SRgbColorFunction(CTSRgbColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTSRgbColorImpl color = this.color;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return color.insertNewAlphaMod(intValue);
            case 1:
                // The only branch that reads rather than inserts.
                return color.getCompArray(intValue);
            default:
                return color.insertNewRedMod(intValue);
        }
    }
}
