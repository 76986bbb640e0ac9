/*
 * A Consumer of Integer indexes that removes one element from a stored CTRunTrackChangeImpl. Kind
 * 0 removes the move-from range start at that index, and any other kind removes the sSup element
 * at that index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover6 implements Consumer {
    public final int kind;
    public final CTRunTrackChangeImpl runChange;

    public RunTrackChangeRemover6(CTRunTrackChangeImpl runChange, int kind) {
        this.kind = kind;
        this.runChange = runChange;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        CTRunTrackChangeImpl runChange = this.runChange;
        // A null or non-Integer argument fails at unboxing, before anything is removed.
        int intValue = ((Integer) value).intValue();
        switch (kind) {
            case 0:
                runChange.removeMoveFromRangeStart(intValue);
                return;
            default:
                runChange.removeSSup(intValue);
                return;
        }
    }
}
