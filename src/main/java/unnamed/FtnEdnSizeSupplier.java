/*
 * Wraps a CTFtnEdnImpl element as a Supplier of an element count, boxed to Integer: kind 0 counts
 * its custom XML insert range ends, and any other kind counts its move-from range ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnSizeSupplier implements Supplier {
    public final int kind;
    public final CTFtnEdnImpl holder;

    public FtnEdnSizeSupplier(CTFtnEdnImpl ctFtnEdnImpl, int i) {
        this.kind = i;
        this.holder = ctFtnEdnImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.holder.sizeOfCustomXmlInsRangeEndArray();
            default:
                return this.holder.sizeOfMoveFromRangeEndArray();
        }
    }
}
