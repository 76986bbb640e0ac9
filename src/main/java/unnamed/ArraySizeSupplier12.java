/*
 * Reports the size of one of two repeating child lists of a bdo content run as a boxed Integer,
 * chosen by type: 0 counts oMathPara entries and any other value counts comment range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class ArraySizeSupplier12 implements Supplier {
    public final int type;
    public final CTBdoContentRunImpl target;

    public ArraySizeSupplier12(CTBdoContentRunImpl target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return Integer.valueOf(this.target.sizeOfOMathParaArray());
            default:
                return Integer.valueOf(this.target.sizeOfCommentRangeEndArray());
        }
    }
}
