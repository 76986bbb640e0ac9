/*
 * A function that maps an Integer index to an element of a math-argument XML bean, chosen by kind.
 * Kind 0 reads the F array entry, kind 1 inserts a new move-from range end, kind 2 reads the
 * border-box array entry, and any other kind inserts a new phant element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgMapper implements Function {
    public final int type;
    public final CTOMathArgImpl mathArg;

    public MathArgMapper(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.type = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.type;
        CTOMathArgImpl cTOMathArgImpl = this.mathArg;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTOMathArgImpl.getFArray(intValue);
            case 1:
                return cTOMathArgImpl.insertNewMoveFromRangeEnd(intValue);
            case 2:
                return cTOMathArgImpl.getBorderBoxArray(intValue);
            default:
                return cTOMathArgImpl.insertNewPhant(intValue);
        }
    }
}
