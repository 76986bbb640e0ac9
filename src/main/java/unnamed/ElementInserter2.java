/*
 * Wraps an index-based insert on a structured-document-tag content block as a Function. The boxed
 * Integer argument is the position, and the type fixed at construction picks the element: 0
 * inserts a move-from range start, any other value a bookmark end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class ElementInserter2 implements Function {

    public final int type;
    public final CTSdtContentBlockImpl impl;

    public ElementInserter2(CTSdtContentBlockImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object _object) {
        int index = (Integer) _object;
        switch (this.type) {
            case 0:
                return impl.insertNewMoveFromRangeStart(index);
            default:
                return impl.insertNewBookmarkEnd(index);
        }
    }
}
