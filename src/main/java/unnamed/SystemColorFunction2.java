/*
 * Takes a boxed Integer index into a DrawingML system colour. Type 0 inserts a new hue element
 * there, and type 1 inserts a new blue modulation element. Type 2 reads the shade element, and any
 * other type reads the luminance modulation element. A non-Integer argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorFunction2 implements Function {
    public final int type;
    public final CTSystemColorImpl systemColor;

    public SystemColorFunction2(CTSystemColorImpl cTSystemColorImpl, int i) {
        this.type = i;
        this.systemColor = cTSystemColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.systemColor.insertNewHue(((Integer) obj).intValue());
            case 1:
                return this.systemColor.insertNewBlueMod(((Integer) obj).intValue());
            case 2:
                return this.systemColor.getShadeArray(((Integer) obj).intValue());
            default:
                return this.systemColor.getLumModArray(((Integer) obj).intValue());
        }
    }
}
