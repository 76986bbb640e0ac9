/*
 * Maps an Integer index to an element of the wrapped math argument: kind 0 reads the custom XML
 * move-to range-end array, and any other kind reads the OMath array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class OMathArgFunction2 implements Function {
    public final int kind;
    public final CTOMathArgImpl mathArg;

    public OMathArgFunction2(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.kind = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTOMathArgImpl cTOMathArgImpl = this.mathArg;
        // Unboxing means a null input throws NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTOMathArgImpl.getCustomXmlMoveToRangeEndArray(intValue);
            default:
                return cTOMathArgImpl.getOMathArray(intValue);
        }
    }
}
