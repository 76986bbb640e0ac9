/*
 * Returns the size of one of three element arrays of a wrapped CTRunTrackChangeImpl, chosen by
 * kind, as a boxed Integer through Supplier.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class CountSupplier5 implements Supplier
{
    public final int kind;
    public final CTRunTrackChangeImpl impl;
    
    @Override
    public final Object get() {
        // Kind 1 gives the R2 count, kind 0 the smart tag count, any other value the custom XML
        // move-to range start count.
        switch (this.kind) {
            case 1: {
                return this.impl.sizeOfR2Array();
            }
            case 0: {
                return this.impl.sizeOfSmartTagArray();
            }
            default: {
                return this.impl.sizeOfCustomXmlMoveToRangeStartArray();
            }
        }
    }
    
    public CountSupplier5(final CTRunTrackChangeImpl impl, final int kind) {
        this.kind = kind;
        this.impl = impl;
    }
}
