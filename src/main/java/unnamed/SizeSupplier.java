/*
 * Returns a boxed array size from a math bean: op 0 counts bookmark starts and any other op counts
 * custom XML delete range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class SizeSupplier implements Supplier {
    public final int op;

    public final CTOMathImpl target;

    /**
     * The op is fixed at construction and its value is not checked.
     */
    public SizeSupplier(CTOMathImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        int i = op;
        CTOMathImpl cTOMathImpl = target;
        switch (i) {
            case 0:
                return (Integer) cTOMathImpl.sizeOfBookmarkStartArray();
            default:
                return (Integer) cTOMathImpl.sizeOfCustomXmlDelRangeEndArray();
        }
    }
}
