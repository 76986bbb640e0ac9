package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/**
 * Runs one indexed call on the bound scheme colour, chosen by kind: 0 inserts an alpha offset, 1
 * reads a red entry, anything else inserts a luminance offset.
 */
public final class SchemeColorAccessor implements Function
{
    public final int kind;
    public final CTSchemeColorImpl target1;

    public SchemeColorAccessor(CTSchemeColorImpl schemeColorImpl, int i) {
        this.kind = i;
        this.target1 = schemeColorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTSchemeColorImpl c = this.target1;
        int i2 = (Integer) obj;
        switch (i) {
            case 0:
                return c.insertNewAlphaOff(i2);
            case 1:
                return c.getRedArray(i2);
            default:
                return c.insertNewLumOff(i2);
        }
    }
}
