/*
 * Consumer that deletes one child element, at the Integer position it accepts, from a
 * CTSdtContentCellImpl; index 0 removes a proofErr element, and any other index removes a custom
 * XML move-from range start.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellRemover implements Consumer {
    public final int index;
    public final CTSdtContentCellImpl target;

    public SdtCellRemover(CTSdtContentCellImpl cell, int i) {
        index = i;
        target = cell;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = index;
        CTSdtContentCellImpl cell = target;
        // The argument is unboxed before the switch, so a null fails without touching the cell.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cell.removeProofErr(intValue);
                return;
            default:
                cell.removeCustomXmlMoveFromRangeStart(intValue);
                return;
        }
    }
}
