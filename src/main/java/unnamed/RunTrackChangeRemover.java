/*
 * Adapts two index-based remove calls on one CTRunTrackChangeImpl to a Consumer of Integer. Mode 0
 * removes a dir element, and any other mode removes a customXmlMoveFromRange end element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover implements Consumer {

    public final int mode;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeRemover(CTRunTrackChangeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        CTRunTrackChangeImpl impl = target;

        switch(i) {
            case 0:
                // The argument must be a non-null Integer; anything else throws before the
                // removal.
                impl.removeDir(((Integer) obj).intValue());
                break;
            default:
                impl.removeCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
                break;

        }
    }
}
