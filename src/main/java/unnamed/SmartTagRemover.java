/*
 * Implements Consumer by removing the element at a boxed Integer index from a CTSmartTagRunImpl.
 * Kind 0 removes a fldSimple element and every other kind removes a customXmlMoveFromRangeEnd
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRemover implements Consumer {
    public final int kind;
    public final CTSmartTagRunImpl tagRun;

    public SmartTagRemover(CTSmartTagRunImpl tagRun, int i) {
        this.kind = i;
        this.tagRun = tagRun;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        CTSmartTagRunImpl tagRun = this.tagRun;
        // Indices of later elements shift down by one after each removal. When removing several
        // elements, go from the highest index down.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                tagRun.removeFldSimple(intValue);
                return;
            default:
                tagRun.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
        }
    }
}
