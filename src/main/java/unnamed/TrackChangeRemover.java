/*
 * Removes one indexed child element from a CTRunTrackChangeImpl as a Consumer of Integer indices;
 * kind picks the list: 0 removePermEnd, 1 removePhant, 2 removeIns, any other
 * removeCommentRangeStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeRemover implements Consumer {
    public final int kind;

    public final CTRunTrackChangeImpl trackChange;

    public TrackChangeRemover(CTRunTrackChangeImpl trackChange, int kind) {
        this.kind = kind;
        this.trackChange = trackChange;
    }

    @Override
    public final void accept(Object value) {
        // Unboxing happens before the switch, so a null or non-Integer value throws and nothing is
        // removed.
        int i = (Integer) value;
        switch (kind) {
            case 0: {
                this.trackChange.removePermEnd(i);
                break;
            }
            case 1: {
                this.trackChange.removePhant(i);
                break;
            }
            case 2: {
                this.trackChange.removeIns(i);
                break;
            }
            default: {
                this.trackChange.removeCommentRangeStart(i);
                break;
            }
        }
    }
}
