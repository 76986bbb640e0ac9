/*
 * Function from an Integer index to a call on one CTOMathImpl, with the call fixed by kind at
 * construction. Kind 0 calls getRadArray, 1 calls insertNewBox, 2 calls getLimUppArray, and any
 * other kind calls insertNewEqArr, each with the unboxed index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathFunction2 implements Function {
    public final int kind;
    public final CTOMathImpl math;

    public OMathFunction2(CTOMathImpl math, int i) {
        this.kind = i;
        this.math = math;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        int intValue = ((Integer) obj).intValue();
        CTOMathImpl math = this.math;
        switch (this.kind) {
            case 0:
                return math.getRadArray(intValue);
            case 1:
                return math.insertNewBox(intValue);
            case 2:
                return math.getLimUppArray(intValue);
            default:
                return math.insertNewEqArr(intValue);
        }
    }
}
