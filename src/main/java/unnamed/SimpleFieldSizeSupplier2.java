/*
 * Exposes one CTSimpleFieldImpl child count as a Supplier, recomputed on each get(). Selector 0
 * gives the sdt count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSizeSupplier2 implements Supplier {
    public final int selector;
    public final CTSimpleFieldImpl owner;

    public SimpleFieldSizeSupplier2(CTSimpleFieldImpl owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {

        return switch(this.selector) {
            case 0-> this.owner.sizeOfSdtArray();
            // Any selector other than 0, negatives included, yields the bookmarkStart count.
            default -> this.owner.sizeOfBookmarkStartArray();
        };
    }
}
