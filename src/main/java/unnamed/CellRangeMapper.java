/*
 * Maps an Integer index to an element of a table cell: kind 0 returns the existing move-to range
 * start at that index, and any other kind inserts a new comment range start there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class CellRangeMapper implements Function {

    public final int kind;
    public final CTTcImpl cell;

    public CellRangeMapper(CTTcImpl cTTcImpl, int i) {
        this.kind = i;
        this.cell = cTTcImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTTcImpl cTTcImpl = this.cell;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTcImpl.getMoveToRangeStartArray(intValue);
            default:
                return cTTcImpl.insertNewCommentRangeStart(intValue);
        }
    }
}
