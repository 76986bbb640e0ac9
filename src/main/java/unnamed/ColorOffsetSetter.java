/*
 * Adapts one array setter of a scheme color to a BiConsumer: accept takes an Integer index and a
 * percentage element and writes the element at that index, into the alpha-offset array when kind
 * is 0 and into the luminance-offset array for any other kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class ColorOffsetSetter implements BiConsumer {
    public final int kind;
    public final CTSchemeColorImpl color;

    public ColorOffsetSetter(CTSchemeColorImpl cTSchemeColorImpl, int kind) {
        this.kind = kind;
        this.color = cTSchemeColorImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object index, Object percentage) {
        int kind = this.kind;
        CTSchemeColorImpl cTSchemeColorImpl = this.color;
        // A non-Integer index, or an element whose type does not match the chosen array, throws
        // ClassCastException.
        int intValue = ((Integer) index).intValue();
        switch (kind) {
            case 0:
                cTSchemeColorImpl.setAlphaOffArray(intValue, (CTFixedPercentage) percentage);
                return;
            default:
                cTSchemeColorImpl.setLumOffArray(intValue, (CTPercentage) percentage);
                return;
        }
    }
}
