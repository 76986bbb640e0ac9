/*
 * Maps an Integer index to an element of the wrapped body. Kind 0 reads the move-from range start
 * at that index; any other kind inserts a new bookmark end there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIntFunction implements Function {
    public final CTBodyImpl body;
    public final int kind;

    public BodyIntFunction(CTBodyImpl cTBodyImpl, int i) {
        this.kind = i;
        this.body = cTBodyImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.body.getMoveFromRangeStartArray(intValue);
            default:
                return this.body.insertNewBookmarkEnd(intValue);
        }
    }
}
