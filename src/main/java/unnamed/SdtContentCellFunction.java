/*
 * Function applying its argument as an index to the cell content it holds: selector 0 inserts and
 * returns a new customXmlMoveToRangeEnd child there, any other selector returns the existing
 * moveToRangeStart child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellFunction implements Function {
    public final int selector;
    public final CTSdtContentCellImpl cell;

    @Override
    public final Object apply(Object n) {
        // Unboxing here makes a null argument throw NullPointerException before either branch
        // runs.
        int n2 = (Integer)n;
        switch (this.selector) {
            case 0: {
                return this.cell.insertNewCustomXmlMoveToRangeEnd(n2);
            }
            default: {
                return this.cell.getMoveToRangeStartArray(n2);
            }
        }
    }

    public SdtContentCellFunction(CTSdtContentCellImpl cTSdtContentCellImpl, int n) {
        this.selector = n;
        this.cell = cTSdtContentCellImpl;
    }
}
