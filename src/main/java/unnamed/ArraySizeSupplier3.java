/*
 * Reports, as a boxed Integer, how many of one of two repeated elements a CTRPrOriginalImpl bean
 * holds, with the element chosen by a kind fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class ArraySizeSupplier3 implements Supplier {
    // public final fields
    public final int kind;

    public final CTRPrOriginalImpl target;

    // constructors
    public ArraySizeSupplier3(CTRPrOriginalImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object get() {
        int kind2 = this.kind;
        // The count is read fresh on each get. Kind 0 counts b elements, and any other kind counts
        // szCs elements.
        switch (kind2) {
            case 0:
                return Integer.valueOf(this.target.sizeOfBArray());

            default:
                return Integer.valueOf(this.target.sizeOfSzCsArray());
        }
    }
}
