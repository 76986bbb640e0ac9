/*
 * A Function from an Integer index to an element of the wrapped CTSdtContentBlockImpl, with its
 * behaviour fixed by the selector. Selector 0 reads the custom-XML move-to range end at that
 * index, and any other value inserts a new bookmark start there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class CTSdtContentBlockAccessor implements Function {
    public final int selector;
    public final CTSdtContentBlockImpl target;

    public CTSdtContentBlockAccessor(CTSdtContentBlockImpl impl, int i) {
        this.selector = i;
        this.target = impl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        CTSdtContentBlockImpl impl = this.target;
        // A null argument fails with NullPointerException on unboxing, before any call on the
        // element.
        int index = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return impl.getCustomXmlMoveToRangeEndArray(index);
            default:
                return impl.insertNewBookmarkStart(index);
        }
    }
}
