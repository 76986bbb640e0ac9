/*
 * Maps an Integer index to an element of the wrapped table row, chosen by mode. Modes 0, 1 and 2
 * read a custom-XML delete range start, a move-from range start or a comment range start; any
 * other mode inserts a new move-from range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowElementFunction implements Function {
    public final int mode;
    public final CTRowImpl row;

    public RowElementFunction(CTRowImpl ctRowImpl, int i) {
        this.mode = i;
        this.row = ctRowImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTRowImpl row = this.row;
        int index = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                return row.getCustomXmlDelRangeStartArray(index);
            case 1:
                return row.getMoveFromRangeStartArray(index);
            case 2:
                return row.getCommentRangeStartArray(index);
            default:
                return row.insertNewMoveFromRangeEnd(index);
        }
    }
}
