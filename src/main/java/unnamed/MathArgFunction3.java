/*
 * Wraps one of four indexed operations on a CTOMathArgImpl as a Function that takes an Integer
 * index. The selector fixed at construction picks the operation: 0 gets an oMathPara entry, 1 gets
 * a custom XML insert range end, and 2 inserts a new custom XML delete range start. Any other
 * selector gets a custom XML move-from range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgFunction3 implements Function {
    public final int selector;
    public final CTOMathArgImpl target;

    @Override // java.util.function.Function
    public final Object apply(final Object t) {
        int mode = this.selector;
        final CTOMathArgImpl target = this.target;
        // t must be an Integer; another type throws ClassCastException, and null fails on
        // unboxing.
        final int index = (Integer)t;
        switch (mode) {
            default: {
                return target.getCustomXmlMoveFromRangeStartArray(index);
            }
            case 2: {
                return target.insertNewCustomXmlDelRangeStart(index);
            }
            case 1: {
                return target.getCustomXmlInsRangeEndArray(index);
            }
            case 0: {
                return target.getOMathParaArray(index);
            }
        }
    }

    public MathArgFunction3(final CTOMathArgImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
}
