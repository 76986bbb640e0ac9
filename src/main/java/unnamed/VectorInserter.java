/*
 * Adapts a CTVectorImpl element into a Function that inserts at an Integer index and returns the
 * new element: kind 0 inserts a bool element and any other kind an lpwstr element; a null index
 * fails when unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorInserter implements Function {
    public final int kind;
    public final CTVectorImpl vector;

    public VectorInserter(CTVectorImpl vector, int i) {
        this.kind = i;
        this.vector = vector;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.vector.insertNewBool(intValue);
            default:
                return this.vector.insertNewLpwstr(intValue);
        }
    }
}
