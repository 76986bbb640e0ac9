/*
 * Removes, at the Integer index passed to accept, the red offset (kind 0) or, for any other kind,
 * the green offset from the wrapped scheme color.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorOffsetConsumer implements Consumer {
    public final int kind;
    public final CTSchemeColorImpl schemeColor;

    public SchemeColorOffsetConsumer(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.kind = i;
        this.schemeColor = cTSchemeColorImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CTSchemeColorImpl cTSchemeColorImpl = this.schemeColor;
        // Unboxing makes a null index throw NullPointerException before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSchemeColorImpl.removeRedOff(intValue);
                return;
            default:
                cTSchemeColorImpl.removeGreenOff(intValue);
                return;
        }
    }
}
