/*
 * Reports a boxed array size from a bidirectional run content bean: op 0 counts custom XML
 * move-from range ends, and any other op counts subdocuments.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class RangeSizeSupplier implements Supplier {
    public final int op;

    public final CTBdoContentRunImpl target;

    public RangeSizeSupplier(CTBdoContentRunImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = op;
        CTBdoContentRunImpl cTBdoContentRunImpl = target;
        // The size is read on each get call, not when the supplier is built.
        switch (i) {
            case 0:
                return (Integer) cTBdoContentRunImpl.sizeOfCustomXmlMoveFromRangeEndArray();
            default:
                return (Integer) cTBdoContentRunImpl.sizeOfSubDocArray();
        }
    }
}
