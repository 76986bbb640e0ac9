/*
 * Supplier that counts children of an Office Math element by mode. Mode 0 returns the number of
 * phant elements; every other mode returns the number of customXmlInsRangeStart elements, boxed as
 * Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class PhantOrStartCountSupplier implements Supplier {
    public final int mode;
    public final CTOMathImpl math;

    public PhantOrStartCountSupplier(CTOMathImpl cTOMathImpl, int i) {
        this.mode = i;
        this.math = cTOMathImpl;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.math.sizeOfPhantArray());
            default:
                return Integer.valueOf(this.math.sizeOfCustomXmlInsRangeStartArray());
        }
    }
}
