/*
 * Supplies the length of one of two arrays on a CTOMathArgImpl as a boxed Integer. Selector 0
 * reads the move-from range end array; every other selector reads the phant array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier5 implements Supplier {
    public final int selector;
    public final CTOMathArgImpl target;

    @Override // java.util.function.Supplier
    public final Object get() {
        int mode = this.selector;
        final CTOMathArgImpl target = this.target;
        int size;
        switch (mode) {
            default: {
                size = target.sizeOfPhantArray();
                break;
            }
            case 0: {
                size = target.sizeOfMoveFromRangeEndArray();
                break;
            }
        }
        // size is boxed because the raw Supplier returns Object, so callers receive an Integer.
        return size;
    }

    public MathArgSizeSupplier5(final CTOMathArgImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
}
