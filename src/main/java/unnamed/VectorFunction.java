/*
 * Adapts a CTVectorImpl element into a Function over Integer indexes: kind 0 reads the clsid
 * element at that index, and any other kind inserts a new r8 element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorFunction implements Function {
    public final int kind;
    public final CTVectorImpl vector;

    public VectorFunction(CTVectorImpl vector, int i) {
        this.kind = i;
        this.vector = vector;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.vector.getClsidArray(intValue);
            default:
                return this.vector.insertNewR8(intValue);
        }
    }
}
