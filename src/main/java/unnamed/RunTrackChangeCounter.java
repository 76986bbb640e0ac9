/*
 * Supplier that counts one kind of child in a run track-change element and returns the count as an
 * Integer: custom XML delete range starts for kind 0, structured document tags for kind 1, and
 * comment range ends otherwise.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeCounter implements Supplier {

    public final int kind;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeCounter(CTRunTrackChangeImpl target, int kind) {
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
                size = target.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 1:
                size = target.sizeOfSdtArray();
                break;
            default:
                size = target.sizeOfCommentRangeEndArray();
                break;
        }

        // A count of 3 means indices 0 to 2 are valid for that kind.
        return Integer.valueOf(size);
    }
}
