/*
 * Maps an Integer index to an element of a math object's child list: kind 0 reads the Nary array
 * and any other kind reads the SSub array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathArrayFunction implements Function {
    public final int kind;
    public final CTOMathImpl target;

    public OMathArrayFunction(CTOMathImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // A null or non-Integer argument fails here, before any array is read.
        int idx = (Integer) index;
        switch (kind) {
            case 0: return target.getNaryArray(idx);
            default: return target.getSSubArray(idx);
        }
    }
}
