/*
 * Maps an Integer index to one child of a scheme colour element: the alphaOff entry for kind 0, or
 * the lumOff entry for any other kind. A null index fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorOffsetFunction implements Function {
    public final int kind;
    public final CTSchemeColorImpl color;

    public SchemeColorOffsetFunction(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.kind = i;
        this.color = cTSchemeColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTSchemeColorImpl cTSchemeColorImpl = this.color;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTSchemeColorImpl.getAlphaOffArray(intValue);
            default:
                return cTSchemeColorImpl.getLumOffArray(intValue);
        }
    }
}
