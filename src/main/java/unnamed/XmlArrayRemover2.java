/*
 * Consumer that removes the element at an Integer position from one CTSdtContentCellImpl: kind 0
 * removes a del entry, and any other kind removes a moveFromRangeEnd entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class XmlArrayRemover2 implements Consumer {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public XmlArrayRemover2(CTSdtContentCellImpl cTSdtContentCellImpl, int i) {
        this.kind = i;
        this.target = cTSdtContentCellImpl;
    }

    public final void accept(Object obj) {
        int i = this.kind;
        CTSdtContentCellImpl cTSdtContentCellImpl = this.target;
        // Unboxed before the switch, so a null argument throws NullPointerException before
        // anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSdtContentCellImpl.removeDel(intValue);
                return;
            default:
                cTSdtContentCellImpl.removeMoveFromRangeEnd(intValue);
                return;
        }
    }
}
