/*
 * Maps an Integer index to an element of a content-block bean by kind. Kind 0 inserts and returns
 * a new table at that index, kind 1 reads a move-from element, and any other kind reads a custom
 * XML move-from range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockFunction implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl impl;

    public SdtContentBlockFunction(CTSdtContentBlockImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTSdtContentBlockImpl impl = this.impl;
        Integer num = (Integer) obj;
        switch (kind) {
            case 0:
                // Unlike the other kinds, this one changes the document.
                return impl.insertNewTbl(num.intValue());
            case 1:
                return impl.getMoveFromArray(num.intValue());
            default:
                return impl.getCustomXmlMoveFromRangeStartArray(num.intValue());
        }
    }
}
