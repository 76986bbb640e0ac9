/*
 * Function bound to an HSL color element that takes an Integer index and returns that item of the
 * green array for kind 0, or of the red array for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArrayGetter2 implements Function {

    public final int kind;
    public final CTHslColorImpl hslColor;

    public HslColorArrayGetter2(CTHslColorImpl cTHslColorImpl, int i) {
        this.kind = i;
        this.hslColor = cTHslColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTHslColorImpl cTHslColor = this.hslColor;
        // A null or non-Integer argument fails here, before any array is read.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTHslColor.getGreenArray(intValue);
            default:
                return cTHslColor.getRedArray(intValue);
        }
    }
}
