/*
 * Function that maps an Integer index to one element of a CTHdrFtrImpl array. The kind picks the
 * array: 0 reads the move-to range end array, and any other value reads the custom XML move-from
 * range start array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrArrayGetter implements Function {
    public final int kind;
    public final CTHdrFtrImpl impl;

    public HdrFtrArrayGetter(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.kind = i;
        this.impl = cTHdrFtrImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null argument fails here with NullPointerException while unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.impl.getMoveToRangeEndArray(intValue);
            default:
                return this.impl.getCustomXmlMoveFromRangeStartArray(intValue);
        }
    }
}
