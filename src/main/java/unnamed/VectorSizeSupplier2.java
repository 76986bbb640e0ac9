/*
 * Supplier that returns one of two element counts of a CTVectorImpl as a boxed Integer. Selector 0
 * gives the Date array size and any other selector the Lpstr array size; the selector is fixed at
 * construction, and each get reads the count fresh.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorSizeSupplier2 implements Supplier {
    public final int switchingField;
    public final CTVectorImpl target;

    public VectorSizeSupplier2(CTVectorImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = this.switchingField;
        CTVectorImpl target = this.target;
        switch (i) {
            case 0:
                return target.sizeOfDateArray();
            default:
                return target.sizeOfLpstrArray();
        }
    }
}
