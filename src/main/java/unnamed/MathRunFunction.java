/*
 * Adapts one math-namespace CTRImpl run to a Function of an integer index. Selectors 0 and 1 read
 * the separator or sym element at that index; any other selector inserts a new T element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class MathRunFunction implements Function {
    public final int selector;
    public final CTRImpl owner;

    public MathRunFunction(CTRImpl owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object index) {
        // A null index fails on unboxing and a non-Integer one fails on the cast, both before any
        // element is touched.
        int intValue = (Integer)index;
        switch(this.selector) {
            case 0:
                return this.owner.getSeparatorArray(intValue);
            case 1:
                return this.owner.getSymArray(intValue);
            default:
                return this.owner.insertNewT(intValue);
        }
    }
}
