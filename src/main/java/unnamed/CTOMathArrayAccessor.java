/*
 * Wraps one CTOMathImpl and a selector fixed at construction as a Function from an Integer index
 * to one indexed call on that element. Selectors 0, 1 and 3 read the fld-simple, bookmark-end and
 * custom-XML move-to range-end arrays. Selector 2 inserts a new comment range start, and any other
 * selector inserts a new func.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class CTOMathArrayAccessor implements Function {
    public final int selector;
    public final CTOMathImpl target;

    public CTOMathArrayAccessor(CTOMathImpl impl, int i) {
        this.selector = i;
        this.target = impl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        CTOMathImpl impl = this.target;
        // The argument must be a non-null Integer; null or any other type throws before the switch
        // is reached.
        int index = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return impl.getFldSimpleArray(index);
            case 1:
                return impl.getBookmarkEndArray(index);
            case 2:
                return impl.insertNewCommentRangeStart(index);
            case 3:
                return impl.getCustomXmlMoveToRangeEndArray(index);
            default:
                return impl.insertNewFunc(index);
        }
    }
}
