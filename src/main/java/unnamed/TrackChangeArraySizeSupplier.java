/*
 * Supplies, as a boxed int read at each get call, the size of one element list on a
 * CTRunTrackChangeImpl. Kind 0 counts moveToRangeStart entries, kind 1 counts moveFrom entries,
 * and any other kind counts borderBox entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeArraySizeSupplier implements Supplier {
    public final int kind;
    public final CTRunTrackChangeImpl target;

    public TrackChangeArraySizeSupplier(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTRunTrackChangeImpl target = this.target;
        int size;
        switch (kind) {
            case 0:
                size = target.sizeOfMoveToRangeStartArray();
                break;
            case 1:
                size = target.sizeOfMoveFromArray();
                break;
            default:
                size = target.sizeOfBorderBoxArray();
                break;
        }
        return size;
    }
}
