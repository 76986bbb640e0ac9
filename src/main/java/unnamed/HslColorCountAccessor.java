/*
 * Returns, as an Integer, one element count of a fixed CTRunTrackChangeImpl, picked by the kind
 * given at construction: kind 0 counts permission end elements, kind 1 insertion elements, any
 * other kind comment range start elements. The count is read again on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class HslColorCountAccessor implements Supplier {
    public final int kind;
    public final CTRunTrackChangeImpl target;

    public HslColorCountAccessor(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTRunTrackChangeImpl target = this.target;
        switch (kind) {
            case 0: {
                return Integer.valueOf(target.sizeOfPermEndArray());
            }
            case 1: {
                return Integer.valueOf(target.sizeOfInsArray());
            }
            default: {
                return Integer.valueOf(target.sizeOfCommentRangeStartArray());
            }
        }
    }
}
