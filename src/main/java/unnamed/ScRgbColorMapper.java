/*
 * A function from an Integer index to an element of an scRGB color bean, chosen by kind. Kind 0
 * reads the green-off entry, kind 1 inserts a new alpha element, kind 2 reads the tint entry, and
 * any other kind inserts a new green element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorMapper implements Function {
    public final int type;
    public final CTScRgbColorImpl colorImpl;

    public ScRgbColorMapper(CTScRgbColorImpl cTScRgbColorImpl, int i) {
        this.type = i;
        this.colorImpl = cTScRgbColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.type;
        CTScRgbColorImpl cTScRgbColorImpl = this.colorImpl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTScRgbColorImpl.getGreenOffArray(intValue);
            case 1:
                return cTScRgbColorImpl.insertNewAlpha(intValue);
            case 2:
                return cTScRgbColorImpl.getTintArray(intValue);
            default:
                return cTScRgbColorImpl.insertNewGreen(intValue);
        }
    }
}
