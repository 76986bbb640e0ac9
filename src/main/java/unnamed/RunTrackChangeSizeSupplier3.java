/*
 * Supplier bound to a run track-change element that reports a child count as a boxed Integer: the
 * nary array for kind 0, the bookmark end array for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSizeSupplier3 implements Supplier {

    public final int kind;
    public final CTRunTrackChangeImpl runTrackChange;

    public RunTrackChangeSizeSupplier3(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.kind = i;
        this.runTrackChange = cTRunTrackChangeImpl;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CTRunTrackChangeImpl cTRunTrackChange = this.runTrackChange;
        switch (i) {
            case 0:
                // Read at call time, so repeated calls reflect later insertions and removals.
                return Integer.valueOf(cTRunTrackChange.sizeOfNaryArray());
            default:
                return Integer.valueOf(cTRunTrackChange.sizeOfBookmarkEndArray());
        }
    }
}
