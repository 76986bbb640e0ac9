/*
 * Exposes one of two array sizes of a smart tag run as a supplier, boxed as an Integer. Mode 0
 * reads the Sdt array size and any other mode the MoveFromRangeEnd array size, read again on each
 * get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunSizeSupplier implements Supplier {
    public final int mode;
    public final CTSmartTagRunImpl source;

    public SmartTagRunSizeSupplier(CTSmartTagRunImpl instance, int i) {
        this.mode = i;
        this.source = instance;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return this.source.sizeOfSdtArray();
            default:
                return this.source.sizeOfMoveFromRangeEndArray();
        }
    }
}
