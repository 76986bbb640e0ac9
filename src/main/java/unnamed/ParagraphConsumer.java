/*
 * Adapts a CTPImpl to a Consumer that takes an Integer index. Kind 0 removes the custom-XML
 * deletion range start at that index, and any other kind removes the move-to range end there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphConsumer implements Consumer {
    public final int kind;
    public final CTPImpl impl;

    public ParagraphConsumer(CTPImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object o) {
        CTPImpl impl = this.impl;
        // The argument must be a non-null Integer, or unboxing fails before any removal.
        int index = (Integer)o;
        switch(this.kind) {
            case 0:
                impl.removeCustomXmlDelRangeStart(index);
                return;
            default:
                impl.removeMoveToRangeEnd(index);
        }
    }
}
