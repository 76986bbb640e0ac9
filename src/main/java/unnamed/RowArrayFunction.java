/*
 * Wraps a table row's indexed math-object getter and its bookmark-start inserter as a Function
 * over a boxed int index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowArrayFunction implements Function {
    public final int classId;
    public final CTRowImpl row;

    public RowArrayFunction(CTRowImpl row, int classId) {
        this.classId = classId;
        this.row = row;
    }

    @Override
    public final Object apply(Object obj) {
        int index = (Integer) obj;

        // classId 0 reads the math object at the index; any other value inserts a new bookmark
        // start there.
        switch (this.classId) {
            case 0:
                return this.row.getOMathArray(index);
            default:
                return this.row.insertNewBookmarkStart(index);
        }
    }
}
