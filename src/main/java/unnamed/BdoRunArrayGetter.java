/*
 * Adapts one of two indexed array getters of a CTBdoContentRunImpl to a Function that takes an
 * Integer index: classId 0 calls getProofErrArray, and any other value calls
 * getCustomXmlDelRangeEndArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoRunArrayGetter implements Function {
    // Selects which array getter is forwarded to.
    public final int classId;
    public final CTBdoContentRunImpl impl;

    public BdoRunArrayGetter(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.classId = i;
        this.impl = cTBdoContentRunImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.classId;
        CTBdoContentRunImpl cTBdoContentRunImpl = this.impl;
        // The argument must be an Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTBdoContentRunImpl.getProofErrArray(intValue);
            default:
                return cTBdoContentRunImpl.getCustomXmlDelRangeEndArray(intValue);
        }
    }
}
