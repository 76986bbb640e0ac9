/*
 * Function that maps an Integer index to a child of the held scRGB color. Id 0 inserts a new
 * luminance offset at that index, id 1 reads the saturation-offset entry, and any other id inserts
 * a new luminance modulation.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorModifierFunction implements Function {
    public final int id;
    public final CTScRgbColorImpl color;

    public ColorModifierFunction(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.id = i;
        this.color = cTScRgbColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        CTScRgbColorImpl cTScRgbColorImpl = this.color;
        int i2 = ((Integer) obj).intValue();
        // Only id 1 leaves the color unchanged; every other id adds a child element at the index.
        switch (i) {
            case 0:
                return cTScRgbColorImpl.insertNewLumOff(i2);
            case 1:
                return cTScRgbColorImpl.getSatOffArray(i2);
            default:
                return cTScRgbColorImpl.insertNewLumMod(i2);
        }
    }
}
