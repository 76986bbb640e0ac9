/*
 * Exposes one of two insert calls on a hyperlink bean as a Function that takes an Integer index.
 * Mode 0 inserts a custom XML move-from range start; any other mode inserts a custom XML insert
 * range start. The new element is returned.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRangeInserter implements Function
{
    public final int mode;
    public final CTHyperlinkImpl target;

    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return ((CTHyperlinkImpl)this.target).insertNewCustomXmlInsRangeStart((int)o);
            }
            case 0: {
                return ((CTHyperlinkImpl)this.target).insertNewCustomXmlMoveFromRangeStart((int)o);
            }
        }
    }
    
    public HyperlinkRangeInserter(final CTHyperlinkImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
}
