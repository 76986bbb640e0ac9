/*
 * Wraps a CTOMathImpl so that an integer index can pass through the Function interface; the fixed
 * selector decides at call time which indexed read or insert runs.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

// Applies an integer index to one of several CTOMathImpl accessors, chosen by the selector.
public final class OMathIndexedFunction implements Function {

    public final int selector;
    public final CTOMathImpl target;

    public OMathIndexedFunction(CTOMathImpl impl, int which) {
        super();
        selector = which;
        target = impl;
    }

    @Override
    public final Object apply(Object arg) {
        int sel = selector;
        Object tgt = target;
        // The argument must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int clazz = ((Integer) arg).intValue();
        switch (sel) {
            case 0: return ((CTOMathImpl) tgt).getCustomXmlArray(clazz);
            case 1: return ((CTOMathImpl) tgt).insertNewCustomXmlInsRangeEnd(clazz);
            case 2: return ((CTOMathImpl) tgt).getMoveToRangeStartArray(clazz);
            default:
                break;
        }
        // Any selector other than 0, 1 or 2, negatives included, lands here, e.g. selector 5 with
        // index 3 calls insertNewAcc(3).
        return ((CTOMathImpl) tgt).insertNewAcc(clazz);
    }
}
