/*
 * Function that takes an Integer index and returns a child element of a CTOMathArgImpl. Kind 0
 * inserts a customXml move-from range end, 1 an F, 2 a move-to range start, 3 reads the existing
 * Sdt at that index, and any other kind inserts an R.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgFunction implements Function {
    public final CTOMathArgImpl target;
    public final int kind;

    public MathArgFunction(CTOMathArgImpl cTOMathArgImpl, int n) {
        this.target = cTOMathArgImpl;
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTOMathArgImpl cTOMathArgImpl = this.target;
        int inhibitors = (Integer) object;
        switch (n) {
            default: {
                return cTOMathArgImpl.insertNewR(inhibitors);
            }
            case 3: {
                return cTOMathArgImpl.getSdtArray(inhibitors);
            }
            case 2: {
                return cTOMathArgImpl.insertNewMoveToRangeStart(inhibitors);
            }
            case 1: {
                return cTOMathArgImpl.insertNewF(inhibitors);
            }
            // Kind 0 leaves the switch and reaches the return after it.
            case 0: 
        }
        return cTOMathArgImpl.insertNewCustomXmlMoveFromRangeEnd(inhibitors);
    }
}
