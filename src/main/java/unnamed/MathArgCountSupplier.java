/*
 * Supplier that returns, boxed as an Integer, the length of one repeated element list of a
 * CTOMathArgImpl, chosen by mode: 0 rad, 1 moveToRangeEnd, 2 customXmlInsRangeStart, and any other
 * value sSubSup. The count is read again on every get call, so it follows later changes to the
 * element.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgCountSupplier implements Supplier {
    public final int mode;
    public final CTOMathArgImpl impl;

    public MathArgCountSupplier(CTOMathArgImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        int n;
        int mode = this.mode;
        CTOMathArgImpl ctoMathArg = this.impl;
        switch (mode) {
            case 0:
                n = ctoMathArg.sizeOfRadArray();
                break;
            case 1:
                n = ctoMathArg.sizeOfMoveToRangeEndArray();
                break;
            case 2:
                n = ctoMathArg.sizeOfCustomXmlInsRangeStartArray();
                break;
            default:
                n = ctoMathArg.sizeOfSSubSupArray();
                break;
        }
        return n;
    }
}
