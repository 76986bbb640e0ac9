/*
 * Wraps one indexed table-cell operation as a Function that takes the boxed index. kind 0 reads a
 * move-to range start element. Every other value inserts a new comment range end at that index and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TableCellFunction2 implements Function {
    public final int kind;
    public final CTTcImpl impl;

    // kind selects which table cell accessor is applied to the given index
    @Override
    public final Object apply(Object target) {
        int index = ((Integer) target).intValue();
        switch (this.kind) {
            case 0:
                return this.impl.getCustomXmlMoveToRangeStartArray(index);
            default:
                // Unlike case 0, this branch changes the cell's contents on each call.
                return this.impl.insertNewCommentRangeEnd(index);
        }
    }

    public TableCellFunction2(CTTcImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }
}
