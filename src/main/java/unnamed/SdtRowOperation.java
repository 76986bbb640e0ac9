/*
 * Wraps a CTSdtContentRowImpl as a Function from an Integer index, with the call chosen by the
 * selector fixed at construction. Selector 0 inserts a customXmlInsRangeEnd, 1 reads a
 * bookmarkStart, and any other value inserts a moveFrom element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowOperation implements Function {
    public final CTSdtContentRowImpl target;
    public final int selector;

    public SdtRowOperation(CTSdtContentRowImpl _target, int _selector) {
        selector = _selector;
        target = _target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            // Only selector 1 leaves the target unchanged, and a non-Integer argument throws
            // ClassCastException.
            case 0: return target.insertNewCustomXmlInsRangeEnd(((Integer) obj).intValue());
            case 1: return target.getBookmarkStartArray(((Integer) obj).intValue());
            default: return target.insertNewMoveFrom(((Integer) obj).intValue());
        }
    }
}
