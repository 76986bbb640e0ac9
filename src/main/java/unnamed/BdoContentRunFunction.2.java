/*
 * Wraps a CTBdoContentRunImpl as a Function that takes an Integer index and calls one of three run
 * methods, chosen by the variant fixed at construction: 0 calls insertNewBookmarkStart, 1 calls
 * getMoveFromRangeStartArray, and any other value calls getSmartTagArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunFunction implements Function {
    public final int variant;
    public final CTBdoContentRunImpl run;

    public BdoContentRunFunction(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.variant = i;
        this.run = cTBdoContentRunImpl;
    }

    /**
     * The argument is cast to Integer and unboxed, so a non-Integer throws ClassCastException and
     * a null throws NullPointerException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return this.run.insertNewBookmarkStart(((Integer) obj).intValue());
            case 1:
                return this.run.getMoveFromRangeStartArray(((Integer) obj).intValue());
            default:
                return this.run.getSmartTagArray(((Integer) obj).intValue());
        }
    }
}
