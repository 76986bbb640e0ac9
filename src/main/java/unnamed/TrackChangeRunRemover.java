/*
 * Consumer that removes one child element, chosen by index, from a tracked-change run element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeRunRemover implements Consumer<Integer> {
    public final int mode;
    public final CTRunTrackChangeImpl elem;

    public TrackChangeRunRemover(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.mode = i;
        this.elem = cTRunTrackChangeImpl;
    }

    @Override
    public final void accept(Integer num) {
        // Mode 0 removes the r child at the given index. Any other mode removes a bdo child, so
        // mode 5 with accept(0) calls removeBdo(0). A null Integer fails when it is unboxed.
        switch (this.mode) {
            case 0:
                this.elem.removeR(num.intValue());
                return;
            default:
                this.elem.removeBdo(num.intValue());
                return;
        }
    }
}
