/*
 * BiConsumer that takes an Integer index and a value and writes the value into one of two array
 * properties, chosen by kind. Kind 0 stores a CTMarkupRange into the move-to range-end array. Any
 * other kind stores a CTTrackChange into the custom-XML insert range-start array. A value of the
 * wrong type fails the cast.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSetter3 implements BiConsumer {
    public final CTRunTrackChangeImpl impl;
    public final int kind;

    public RunTrackChangeSetter3(CTRunTrackChangeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object a, Object b) {
        Integer index = (Integer) a;
        int idx = index.intValue();
        switch (this.kind) {
            case 0:
                CTMarkupRange moveToRange = (CTMarkupRange) b;
                this.impl.setMoveToRangeEndArray(idx, moveToRange);
                // Without this break, kind 0 would fall through and also try to cast the same
                // value to CTTrackChange.
                break;
            case 1:
            default:
                CTTrackChange rangeStart = (CTTrackChange) b;
                this.impl.setCustomXmlInsRangeStartArray(idx, rangeStart);
        }

    }
}
