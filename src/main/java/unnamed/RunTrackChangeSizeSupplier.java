/*
 * Reports, as a boxed Integer, how many child elements of one kind a CTRunTrackChangeImpl holds.
 * Mode 0 counts customXml, mode 1 counts d elements, and any other mode counts oMath.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSizeSupplier implements Supplier {
    public final int mode;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeSizeSupplier(CTRunTrackChangeImpl target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object get() {
        CTRunTrackChangeImpl target = this.target;
        // The count is read on each get call, so it follows later insertions and removals.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(target.sizeOfCustomXmlArray());
            case 1:
                return Integer.valueOf(target.sizeOfDArray());
            default:
                return Integer.valueOf(target.sizeOfOMathArray());
        }
    }
}
