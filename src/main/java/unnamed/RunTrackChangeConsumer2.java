/*
 * Consumer that takes an Integer index and removes the child at that index from one run
 * track-change element, with the child kind chosen by a code fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeConsumer2 implements Consumer {
    public final int kind;
    public final CTRunTrackChangeImpl trackChange;

    public RunTrackChangeConsumer2(CTRunTrackChangeImpl cTRunTrackChangeImpl, int i) {
        this.kind = i;
        this.trackChange = cTRunTrackChangeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTRunTrackChangeImpl cTRunTrackChangeImpl = this.trackChange;
        // The argument must be an Integer; null or another type throws before anything is removed.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 removes a move-from range end and any other kind calls removeSSub.
        switch (i) {
            case 0:
                cTRunTrackChangeImpl.removeMoveFromRangeEnd(intValue);
                return;
            default:
                cTRunTrackChangeImpl.removeSSub(intValue);
                return;
        }
    }
}
