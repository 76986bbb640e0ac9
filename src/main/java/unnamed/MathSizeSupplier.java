/*
 * Supplies a count from a math element, boxed as an Integer: index 0 yields the number of moveTo
 * children, and any other index the number of sSup children.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathSizeSupplier implements Supplier {
    public final int index;
    public final CTOMathImpl target;

    public MathSizeSupplier(CTOMathImpl cTOMathImpl, int i) {
        this.index = i;
        this.target = cTOMathImpl;
    }

    @Override
    public final Object get() {
        int i = this.index;
        CTOMathImpl cTOMathImpl = this.target;
        return i != 0 ? cTOMathImpl.sizeOfSSupArray() : cTOMathImpl.sizeOfMoveToArray();
    }
}
