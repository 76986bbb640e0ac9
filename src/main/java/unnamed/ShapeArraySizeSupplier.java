/*
 * Wraps two array-count queries on a CTShapeImpl in a Supplier that boxes the count into an
 * Integer.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeArraySizeSupplier implements Supplier {

    public ShapeArraySizeSupplier(CTShapeImpl ctshapeimpl, int i) {
        caseIndex = i;
        target = ctshapeimpl;
    }

    @Override
    public final Object get() {
        switch(caseIndex){
        case 0:
            return Integer.valueOf(target.sizeOfTextpathArray());

        default:
            // Any caseIndex other than 0, including a negative one, reads the lock count.
            return Integer.valueOf(target.sizeOfLockArray());
        }
    }

    public final int caseIndex;
    public final CTShapeImpl target;
}
