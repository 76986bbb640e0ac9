/*
 * Wraps an indexed read on a CTVectorImpl as a Function of an Integer index. Type 0 returns
 * xgetUi1Array at that index, type 1 returns getLpstrArray, and any other type returns
 * xgetR8Array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorAccessorFunction
implements Function {
    public final int type;
    public final CTVectorImpl vector;

    public VectorAccessorFunction(CTVectorImpl cTVectorImpl, int n) {
        this.type = n;
        this.vector = cTVectorImpl;
    }

    @Override
    public final Object apply(Object object) {
        int type = this.type;
        CTVectorImpl vector = this.vector;
        // A null index throws NullPointerException on unboxing.
        Integer index = (Integer)object;
        switch (type) {
            default: {
                return vector.xgetR8Array(index.intValue());
            }
            case 1: {
                return vector.getLpstrArray(index.intValue());
            }
            case 0: 
        }
        return vector.xgetUi1Array(index.intValue());
    }
}
