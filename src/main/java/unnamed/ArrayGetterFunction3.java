/*
 * Turns a CTBdoContentRunImpl into a Function of an Integer index chosen by kind. Kind 0 reads the
 * simple field at that index, kind 1 inserts a new ins element there and returns it, and any other
 * kind reads the move-to-range-end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class ArrayGetterFunction3 implements Function {
    public final int kind;
    public final CTBdoContentRunImpl target;

    public ArrayGetterFunction3(CTBdoContentRunImpl impl, int i) {
        this.kind = i;
        this.target = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Object target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0: {
                return ((CTBdoContentRunImpl) target).getFldSimpleArray(intValue);
            }
            // Unlike the other kinds, this one changes the target's content every time apply runs.
            case 1: {
                return ((CTBdoContentRunImpl) target).insertNewIns(intValue);
            }
            default: {
                return ((CTBdoContentRunImpl) target).getMoveToRangeEndArray(intValue);
            }
        }
    }
}
