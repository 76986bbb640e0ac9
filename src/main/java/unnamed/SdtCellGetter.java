/*
 * Function from an Integer index to one child of a CTSdtContentCellImpl. Selector 0 reads a
 * deletion element, and any other value reads a move-from range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellGetter implements Function<Object, Object> {
    /**
     * Only 0 is special. Every other value, negatives included, takes the default getter.
     */
    public final int flagInsert;
    public final CTSdtContentCellImpl cell;

    public SdtCellGetter(CTSdtContentCellImpl ctSdtContentCellImpl, int i) {
        this.flagInsert = i;
        this.cell = ctSdtContentCellImpl;
    }

    public final Object apply(Object obj) {
        switch (flagInsert) {
            case 0:
                return this.cell.getDelArray(((Integer) obj).intValue());
            default:
                return this.cell.getMoveFromRangeEndArray(((Integer) obj).intValue());
        }
    }
}
