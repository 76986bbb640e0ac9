/*
 * Exposes one of two element counts of a CTDirContentRunImpl as a Supplier, read afresh from the
 * target on every get() and boxed to Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class CTDirContentRunSupplier implements Supplier {
    public final int selector;
    public final CTDirContentRunImpl target;

    public CTDirContentRunSupplier(CTDirContentRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        CTDirContentRunImpl target = this.target;
        switch (selector) {
            case 0:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            // Every selector except 0, negatives included, yields the smart tag count.
            default:
                return target.sizeOfSmartTagArray();
        }
    }
}
