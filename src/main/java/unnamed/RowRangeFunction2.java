/*
 * A Function that takes an Integer index and acts on the wrapped table row: mode 0 inserts a new
 * move-from range start at that index and returns it, any other mode returns the bookmark start
 * already there.
 */
package unnamed;

public final class RowRangeFunction2 implements java.util.function.Function {
    public final int mode;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl row;

    public RowRangeFunction2(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl row, int mode) {
        this.mode = mode;
        this.row = row;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        int mode = this.mode;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl row = this.row;
        int index = (Integer) obj;
        switch (mode) {
            case 0:
                return row.insertNewMoveFromRangeStart(index);
            default:
                return row.getBookmarkStartArray(index);
        }
    }
}
