/*
 * Maps a boxed Integer position to a child of a wrapped CTSdtContentCellImpl. Index 0 fetches an
 * existing moveTo element, while the other indexes insert a new element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellIndexFunction implements Function {
    public final int index;
    public final CTSdtContentCellImpl cell;

    public SdtCellIndexFunction(CTSdtContentCellImpl cell, int index) {
        this.index = index;
        this.cell = cell;
    }

    @Override
    public final Object apply(Object idx) {
        switch (index) {
            case 0: return cell.getMoveToArray(((Integer) idx).intValue());
            case 1: return cell.insertNewMoveToRangeStart(((Integer) idx).intValue());
            // Every index other than 0 and 1 inserts a moveFromRangeStart.
            default: return cell.insertNewMoveFromRangeStart(((Integer) idx).intValue());
        }
    }
}
