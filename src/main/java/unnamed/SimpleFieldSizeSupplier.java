/*
 * A Supplier bound to one CTSimpleFieldImpl that returns a boxed child count on each call. Index 0
 * counts permEnd elements and any other index counts customXmlMoveToRangeEnd elements, the two
 * kinds that SimpleFieldAccessor3 inserts.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSizeSupplier implements Supplier {
    public final int index;
    public final CTSimpleFieldImpl target;

    public SimpleFieldSizeSupplier(CTSimpleFieldImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.target.sizeOfPermEndArray();
            default:
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
        }
    }
}
