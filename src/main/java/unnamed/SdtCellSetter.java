/*
 * Wraps a set-at-index call on cell-level content as a BiConsumer whose first argument is the
 * Integer index and whose second is the replacement element. Kind 0 replaces a custom XML insert
 * range end with a CTMarkup, and any other kind replaces a permission start with a CTPermStart.
 * Arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellSetter implements BiConsumer {
    public final int kind;
    public final CTSdtContentCellImpl impl;
    public SdtCellSetter(CTSdtContentCellImpl impl, int kind) { this.kind = kind; this.impl = impl; }
    @Override
    public final void accept(Object arg1, Object arg2) {
        switch (kind) {
            case 0: impl.setCustomXmlInsRangeEndArray((Integer)arg1, (CTMarkup)arg2); break;
            default: impl.setPermStartArray((Integer)arg1, (CTPermStart)arg2); break;
        }
    }
}
