/*
 * Consumer that removes the element at an Integer index from a CTHdrFtrImpl. switching_field 0
 * removes a moveToRangeEnd; any other value removes a customXmlMoveFromRangeStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrRemover implements Consumer {
    public final int switching_field;
    public final CTHdrFtrImpl impl;

    public HdrFtrRemover(CTHdrFtrImpl impl, int switchingField) {
        this.switching_field = switchingField;
        this.impl = impl;
    }

    @Override
    public final void accept(Object object) {
        switch (this.switching_field) {
            case 0: {
                // The argument must be a non-null Integer, or the cast or unboxing throws.
                this.impl.removeMoveToRangeEnd(((Integer) object).intValue());
                return;
            }
            default: {
                this.impl.removeCustomXmlMoveFromRangeStart(((Integer) object).intValue());
            }
        }
    }
}
